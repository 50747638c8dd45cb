/*
 * Fills PersonInfoActivity's six view fields from the layout. Clicks on the name and mobile rows
 * go through a debouncing listener to target.onClick, and unbind clears the same six fields.
 * findRequiredView throws when an id is missing, so the layout must contain all six.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class PersonInfoActivity$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. Both rows forward to onClick, which branches on the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // One lookup serves both the field and the listener; target is declared final because the
    // anonymous listener uses it.
    view = finder.findRequiredView(source, R.id.btn_user_name, "field 'btnUserName' and method 'onClick'");
    target.btnUserName = finder.castView(view, R.id.btn_user_name, "field 'btnUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.btn_mobile, "field 'btnMobile' and method 'onClick'");
    target.btnMobile = finder.castView(view, R.id.btn_mobile, "field 'btnMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.imgHeader = null;
    target.tvName = null;
    target.btnUserName = null;
    target.tvMobile = null;
    target.btnMobile = null;
  }
}
