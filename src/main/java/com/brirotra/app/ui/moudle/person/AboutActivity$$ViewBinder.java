/*
 * Connects AboutActivity's @Bind fields and its click handler to the inflated layout. bind looks
 * up each id in source, casts it into the matching field, and puts a debouncing listener on the
 * service-list row and the report row, both of which call target.onClick. unbind nulls the four
 * fields. The report row has no field, so only its listener is attached.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class AboutActivity$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.AboutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. The agreements and report rows forward to onClick.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
    target.tvAppName = finder.castView(view, R.id.tv_app_name, "field 'tvAppName'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.btn_service_list, "field 'btnServiceList' and method 'onClick'");
    target.btnServiceList = finder.castView(view, R.id.btn_service_list, "field 'btnServiceList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view is looked up only to attach the listener; findRequiredView throws if the layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.btn_report, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvAppName = null;
    target.tvVersion = null;
    target.btnServiceList = null;
  }
}
