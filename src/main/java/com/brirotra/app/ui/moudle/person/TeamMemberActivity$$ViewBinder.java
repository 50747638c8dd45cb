/*
 * Connects TeamMemberActivity's annotated fields to the views of its inflated layout and sends
 * clicks from four of those views to the activity's single onClick method. bind looks up each view
 * by resource id through the ButterKnife Finder, casts it to the field's type and stores it on the
 * target. unbind later clears the same fields. The activity's own ButterKnife.bind call in
 * onCreate is what leads here, so the layout must already be set when bind runs.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class TeamMemberActivity$$ViewBinder<T extends TeamMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup and each lookup overwrites it, so a listener is
    // attached right after its own view is found and before the next lookup.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout; the
    // quoted text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_total_desc, "field 'tvTotalDesc'");
    target.tvTotalDesc = finder.castView(view, R.id.tv_total_desc, "field 'tvTotalDesc'");
    view = finder.findRequiredView(source, R.id.tv_available, "field 'tvAvailable'");
    target.tvAvailable = finder.castView(view, R.id.tv_available, "field 'tvAvailable'");
    view = finder.findRequiredView(source, R.id.tv_available_desc, "field 'tvAvailableDesc'");
    target.tvAvailableDesc = finder.castView(view, R.id.tv_available_desc, "field 'tvAvailableDesc'");
    view = finder.findRequiredView(source, R.id.tv_unbuy, "field 'tvUnbuy'");
    target.tvUnbuy = finder.castView(view, R.id.tv_unbuy, "field 'tvUnbuy'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.btn_filter_time, "field 'btnFilterTime' and method 'onClick'");
    target.btnFilterTime = finder.castView(view, R.id.btn_filter_time, "field 'btnFilterTime'");
    // The debouncing wrapper lets one click through and ignores further clicks in the same frame,
    // so a double tap on the filter button does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the buttons apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_filter_time, "field 'imgFilterTime'");
    target.imgFilterTime = finder.castView(view, R.id.img_filter_time, "field 'imgFilterTime'");
    view = finder.findRequiredView(source, R.id.btn_filter_amount, "field 'btnFilterAmount' and method 'onClick'");
    target.btnFilterAmount = finder.castView(view, R.id.btn_filter_amount, "field 'btnFilterAmount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_filter_amount, "field 'imgFilterAmount'");
    target.imgFilterAmount = finder.castView(view, R.id.img_filter_amount, "field 'imgFilterAmount'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.tv_total_desc2, "field 'tvTotalDesc2'");
    target.tvTotalDesc2 = finder.castView(view, R.id.tv_total_desc2, "field 'tvTotalDesc2'");
    // btn_search and btn_rule are looked up only to attach their click listeners, so no field is
    // set and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.titleBar = null;
    target.magicIndicator = null;
    target.tvTotal = null;
    target.tvTotalDesc = null;
    target.tvAvailable = null;
    target.tvAvailableDesc = null;
    target.tvUnbuy = null;
    target.tvDesc = null;
    target.btnFilterTime = null;
    target.imgFilterTime = null;
    target.btnFilterAmount = null;
    target.imgFilterAmount = null;
    target.flContent = null;
    target.tvTotalDesc2 = null;
  }
}
