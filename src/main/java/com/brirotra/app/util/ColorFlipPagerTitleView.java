/*
 * A pager title whose text color switches between the normal and selected colors at a threshold,
 * instead of blending, as the indicator reports scroll progress. With the default 0.5, a leaving
 * title keeps the selected color until the percent reaches 0.5, and an entering title turns
 * selected from 0.5 on.
 */
package com.brirotra.app.util;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * The threshold for the progress passed to onLeave and onEnter. Values at or above it count as
     * past the switch point.
     */
    private float changePercent = 0.5f; //进入离开的

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
