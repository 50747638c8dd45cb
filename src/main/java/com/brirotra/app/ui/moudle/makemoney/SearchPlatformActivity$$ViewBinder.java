/*
 * Connects SearchPlatformActivity's view fields to the views of its layout and sends taps on four
 * of them to the activity's onClick. bind looks up each id in source, casts the result to the
 * field's type and stores it on the target. It wraps the back, clear, search and delete-history
 * buttons in debounced listeners that suppress rapid repeat taps. unbind sets the same thirteen
 * fields back to null.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class SearchPlatformActivity$$ViewBinder<T extends SearchPlatformActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for every lookup. If an id is missing from the layout,
    // findRequiredView fails at bind time and its message uses the description string naming the
    // field and method.
    View view;
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    // Each debounced listener only forwards the tapped view to target.onClick, which switches on
    // the view id, so one method serves all four buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields only get a view and no listener; their taps are handled, where needed, by
    // listeners the activity adds itself.
    view = finder.findRequiredView(source, R.id.recycler_hot, "field 'recyclerHot'");
    target.recyclerHot = finder.castView(view, R.id.recycler_hot, "field 'recyclerHot'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.xcf_history, "field 'xcfHistory'");
    target.xcfHistory = finder.castView(view, R.id.xcf_history, "field 'xcfHistory'");
    view = finder.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal'");
    target.layoutNormal = finder.castView(view, R.id.layout_normal, "field 'layoutNormal'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.img_platform_logo, "field 'imgPlatformLogo'");
    target.imgPlatformLogo = finder.castView(view, R.id.img_platform_logo, "field 'imgPlatformLogo'");
    view = finder.findRequiredView(source, R.id.img_platform_title, "field 'imgPlatformTitle'");
    target.imgPlatformTitle = finder.castView(view, R.id.img_platform_title, "field 'imgPlatformTitle'");
    view = finder.findRequiredView(source, R.id.btn_delete_history, "field 'btnDeleteHistory' and method 'onClick'");
    target.btnDeleteHistory = finder.castView(view, R.id.btn_delete_history, "field 'btnDeleteHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tab_paltform, "field 'layoutTabPaltform'");
    target.layoutTabPaltform = finder.castView(view, R.id.layout_tab_paltform, "field 'layoutTabPaltform'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so the target stops holding the views. Listeners
   * set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.editContent = null;
    target.btnClear = null;
    target.btnSearch = null;
    target.recyclerHot = null;
    target.flContent = null;
    target.xcfHistory = null;
    target.layoutNormal = null;
    target.btnBack = null;
    target.magicIndicator = null;
    target.imgPlatformLogo = null;
    target.imgPlatformTitle = null;
    target.btnDeleteHistory = null;
    target.layoutTabPaltform = null;
  }
}
