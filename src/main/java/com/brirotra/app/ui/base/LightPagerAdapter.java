package com.brirotra.app.ui.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments, one page per fragment.
 */
public class LightPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public LightPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages keep their views: the screens' answers may arrive while they are off screen
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
