/*
 * Connects the account-binding screen's layout views to its fields. `bind` finds each view by id,
 * casts it to the field's type and stores it on the activity. It wires the two views that open the
 * binding dialog to the activity's `onClick`. `unbind` clears the seven fields. It must run after
 * the layout is set, because a missing id or a mismatched view class makes `bind` fail.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class TakeoutAcountActivity$$ViewBinder<T extends TakeoutAcountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (MyCustomTitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The unbound panel is both a field and a tap target. A debouncing listener drops a repeat tap
    // that arrives before the first has been handled.
    view = (View) finder.findRequiredView(source, R.id.fl_zfb_unbind, "field 'flZfbUnbind' and method 'onClick'");
    target.flZfbUnbind = (FrameLayout) finder.castView(view, R.id.fl_zfb_unbind, "field 'flZfbUnbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ic_icon, "field 'icIcon'");
    target.icIcon = (ImageView) finder.castView(view, R.id.ic_icon, "field 'icIcon'");
    view = (View) finder.findRequiredView(source, R.id.tv_zfb_name, "field 'tvZfbName'");
    target.tvZfbName = (TextView) finder.castView(view, R.id.tv_zfb_name, "field 'tvZfbName'");
    // The edit icon is wired to the same `onClick` as the unbound panel.
    view = (View) finder.findRequiredView(source, R.id.btn_edit_zfb, "field 'btnEditZfb' and method 'onClick'");
    target.btnEditZfb = (ImageView) finder.castView(view, R.id.btn_edit_zfb, "field 'btnEditZfb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_zfb_account, "field 'tvZfbAccount'");
    target.tvZfbAccount = (TextView) finder.castView(view, R.id.tv_zfb_account, "field 'tvZfbAccount'");
    view = (View) finder.findRequiredView(source, R.id.fl_zfb_bind, "field 'flZfbBind'");
    target.flZfbBind = (FrameLayout) finder.castView(view, R.id.fl_zfb_bind, "field 'flZfbBind'");
  }

  /**
   * Only the fields are cleared. The listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flZfbUnbind = null;
    target.icIcon = null;
    target.tvZfbName = null;
    target.btnEditZfb = null;
    target.tvZfbAccount = null;
    target.flZfbBind = null;
  }
}
