/*
 * Shows a tabbed order list for one platform chosen by the caller. startActivity passes a
 * PlatformType as the "type" extra, and onCreate reads it back to set the title. getChildFragments
 * builds one PlatformOrderFragment per status tab, and each fragment's arguments carry that tab's
 * status and the platform's numeric source type. Tab titles come from the platform_order_page
 * string array.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseViewPagerActivity;
import com.brirotra.app.ui.moudle.person.fg.PlatformOrderFragment;

import java.util.ArrayList;

public class PlatformOrderListActivity extends BaseViewPagerActivity {
    /**
     * Set in onCreate from the intent and read by getChildFragments for every tab's source type.
     */
    private PlatformType platformType;

    /**
     * Each constant pairs a title string resource with the numeric source type handed to the
     * fragments, from 4 for MEITUAN up to 9 for PDD.
     */
    public enum PlatformType {
        MEITUAN(R.string.platform_meituan_waimai, 4),
        HOTEL(R.string.platform_meituan_hotel, 5),
        SUPER(R.string.platform_meituan_super, 6),
        ELME(R.string.platform_meituan_eleme, 7),
        JD(R.string.platform_jd, 8),
        PDD(R.string.platform_pdd, 9);

        public int titleRes;
        public int type = 0;

        PlatformType(int titleRes, int type) {
            this.titleRes = titleRes;
            this.type = type;
        }
    }

    public static void startActivity(BaseActivity activity, PlatformType platformType) {
        activity.transfer(PlatformOrderListActivity.class, platformType, "type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already set for any use during the base
        // setup; callers must pass the extra as startActivity does, or this stays null.
        platformType = (PlatformType) getIntent().getSerializableExtra("type");
        super.onCreate(savedInstanceState);
        titleBars.mSetTitle(platformType.titleRes);
    }

    @Override
    protected String[] getTitleArray() {
        return getResources().getStringArray(R.array.platform_order_page);

    }

    @Override
    protected ArrayList<Fragment> getChildFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Four status codes give four tabs in this order, and the i-th fragment gets status[i].
        int status[] = {0, 4, 5, -1};
        for (int i = 0; i < status.length; i++) {
            PlatformOrderFragment platformOrderFragment = new PlatformOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(AppConstants.orderListFragmentKey, status[i]);
            // Every tab shares the same source type; for JD each of the four fragments receives 8.
            bundle.putInt(AppConstants.orderListSourceTypeKey, platformType.type);
            platformOrderFragment.setArguments(bundle);
            fragments.add(platformOrderFragment);
        }
        return fragments;

    }

}
