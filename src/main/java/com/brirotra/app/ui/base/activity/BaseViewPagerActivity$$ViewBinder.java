/*
 * Binds the title bar, two tab indicators and the ViewPager of the paged activity to views found
 * by id, and nulls those four fields on unbind. Each id must exist in the layout from
 * getContentView, since findRequiredView fails with the quoted field description when a view is
 * missing.
 */
package com.brirotra.app.ui.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class BaseViewPagerActivity$$ViewBinder<T extends BaseViewPagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBars'");
        target.titleBars = finder.castView(view, R.id.title_bar, "field 'titleBars'");
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
        view = finder.findRequiredView(source, R.id.vg_content, "field 'vgContent'");
        target.vgContent = finder.castView(view, R.id.vg_content, "field 'vgContent'");
        view = finder.findRequiredView(source, R.id.magic_indicator2, "field 'magicIndicator2'");
        target.magicIndicator2 = finder.castView(view, R.id.magic_indicator2, "field 'magicIndicator2'");
    }

    @Override
    public void unbind(T target) {
        target.titleBars = null;
        target.magicIndicator = null;
        target.vgContent = null;
        target.magicIndicator2 = null;
    }
}
