/*
 * A BaseViewPagerActivity that supplies two tab titles and two MsgListFragment pages. Titles and
 * fragments are matched by position, so both lists must keep the same length and order.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brirotra.app.ui.base.activity.BaseViewPagerActivity;
import com.brirotra.app.ui.moudle.person.fg.MsgListFragment;

import java.util.ArrayList;

/**
 * 消息中心
 * System notices and member messages, one MsgListFragment each.
 */
public class MsgActivity extends BaseViewPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBars.mSetTitle("消息中心");
    }

    @Override
    protected String[] getTitleArray() {
        return new String[]{"系统通知", "我的消息"};
    }

    @Override
    protected ArrayList<Fragment> getChildFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment appears under the title with the same index in getTitleArray, so swapping
        // these two lines swaps the pages under their tabs.
        fragments.add(MsgListFragment.newInstance(true));
        fragments.add(MsgListFragment.newInstance(false));
        return fragments;
    }
}
