/*
 * Binds BalanceDetailHolder's five views from an item view and clears them again. bind looks up
 * each id in source, failing through findRequiredView if the id is missing. It then casts the view
 * to the field's ImageView or TextView type and assigns it. unbind sets the same five fields to
 * null, and BalanceDetailHolder's constructor reaches bind through ButterKnife.bind.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class BalanceDetailHolder$$ViewBinder<T extends BalanceDetailHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view0 = (View) finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
        target.imgStatus = finder.castView(view0, R.id.img_status, "field 'imgStatus'");
        View view1 = (View) finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
        target.tvNote = finder.castView(view1, R.id.tv_note, "field 'tvNote'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view2, R.id.tv_time, "field 'tvTime'");
        View view3 = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view3, R.id.tv_money, "field 'tvMoney'");
        View view4 = (View) finder.findRequiredView(source, R.id.tv_money_under, "field 'tvMoneyUnder'");
        target.tvMoneyUnder = finder.castView(view4, R.id.tv_money_under, "field 'tvMoneyUnder'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, setView or setViewDeposit would dereference null fields, so neither
        // should be called again on this target.
        target.imgStatus = null;
        target.tvNote = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvMoneyUnder = null;
    }
}
