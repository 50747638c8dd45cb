/*
 * Shows new-member products using HomeNewHolder, which fills each row from a BeanProduct. The row
 * count is capped at three, so a longer list shows only its first three products.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.holder.HomeNewHolder;

import java.util.List;

/**
 * @Describe：新人专享商品  适配器
 */

public class HomeNewAdapter extends BaseRecylerViewAdapter<BeanProduct, BeanProduct> {

    public HomeNewAdapter(List<BeanProduct> list, BaseActivity mActivity) {
        super(list, mActivity);
    }

    @Override
    public BeanProduct getParams(int position) {
        return list.get(position);
    }

    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeNewHolder(getView(R.layout.holder_new_member_product, parent), mActivity);
    }

    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
        HomeNewHolder homeNewHolder = (HomeNewHolder) holder;
        homeNewHolder.setView(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Shows at most three rows: a list of five gives 3, a list of two gives 2, an empty list
        // gives 0.
        return list.size() <= 3 ? list.size() : 3;
    }
}
