/*
 * Connects the six views of a delivery row to DeliveryHolder's fields by resource id, and unbind
 * sets them back to null. A missing id makes the lookup throw an exception naming the field.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class DeliveryHolder$$ViewBinder<T extends DeliveryHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // viewTop is declared as a plain View, so the found view is assigned with a simple cast
        // and castView is not needed.
        target.viewTop = (View) finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvDay = finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'");
        // llTime is cast to LinearLayout, the type declared in the holder.
        target.llTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'");
        target.tvDetail = finder.castView((View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
        // viewLine is also a plain View and is assigned the same way as viewTop.
        target.viewLine = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind(T target) {
        target.viewTop = null;
        target.tvTime = null;
        target.tvDay = null;
        target.llTime = null;
        target.tvDetail = null;
        target.viewLine = null;
    }
}
