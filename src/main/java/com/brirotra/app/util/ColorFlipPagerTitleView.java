package com.brirotra.app.util;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private float changePercent = 0.5f; //进入离开的

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
