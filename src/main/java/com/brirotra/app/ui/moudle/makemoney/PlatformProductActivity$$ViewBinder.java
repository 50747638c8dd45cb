/*
 * Fills PlatformProductActivity's seven view fields from the source, each a required lookup cast
 * to the field's type, and wires the search button to the activity's no-argument onClick. Because
 * that handler takes no view, the listener drops v. unbind nulls the seven fields, and the search
 * button's listener stays attached.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class PlatformProductActivity$$ViewBinder<T extends PlatformProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    target.customCoordinatorLayout = finder.castView(view, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    // Clicks are debounced, so a fast double tap on search runs onClick once rather than starting
    // two searches back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * After this, calling onClick would hit a null editContent, so no click may reach the activity
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.layoutTop = null;
    target.magicIndicator = null;
    target.flContent = null;
    target.customCoordinatorLayout = null;
    target.editContent = null;
    target.btnSearch = null;
  }
}
