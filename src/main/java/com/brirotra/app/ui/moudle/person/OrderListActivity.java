package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseViewPagerActivity;
import com.brirotra.app.ui.moudle.person.fg.OrderFragment;

import java.util.ArrayList;

/**
 * 我的订单
 * One OrderFragment per order status; the page to open comes from the caller.
 */
public class OrderListActivity extends BaseViewPagerActivity {

    /**
     * Page order: 0 all, 1 buying, 2 waiting to ship, 3 receiving. TotalOrderActivity passes these
     * indices.
     */
    public static void startActivityOpenPage(BaseActivity activity, int page) {
        activity.transfer(OrderListActivity.class, page, AppConstants.orderNormalStartKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBars.mSetTitle("我的订单");
        vgContent.setCurrentItem(getIntent().getIntExtra(AppConstants.orderNormalStartKey, 0));
    }

    @Override
    protected String[] getTitleArray() {
        return new String[]{"全部", "拼团中", "待发货", "待收货"};
    }

    @Override
    protected ArrayList<Fragment> getChildFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order status sent as "type" for each page, in page order; 0 means all.
        int status[] = {0, 8, 3, 4};
        for (int i = 0; i < status.length; i++) {
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(AppConstants.orderListFragmentKey, status[i]);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        return fragments;
    }
}
