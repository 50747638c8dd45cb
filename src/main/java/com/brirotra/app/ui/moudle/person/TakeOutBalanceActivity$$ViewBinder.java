/*
 * Connects the withdrawal screen's layout views to their fields and click handler. `bind` looks up
 * each view by id in the layout, casts it to the field's type and stores it on the activity. It
 * also routes taps on three views to the activity's single `onClick`. `unbind` clears the same
 * eight fields. The activity calls `bind` from `onCreate` after `setContentView`, so every id must
 * already exist in the inflated layout.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class TakeOutBalanceActivity$$ViewBinder<T extends TakeOutBalanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each `findRequiredView` call fails, quoting the field description string, if the id is missing
   * from `source`. Each `castView` call fails the same way if the view's class does not match the
   * field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (MyCustomTitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_red, "field 'tvTotalRed'");
    target.tvTotalRed = (TextView) finder.castView(view, R.id.tv_total_red, "field 'tvTotalRed'");
    view = (View) finder.findRequiredView(source, R.id.edit_convert_amount, "field 'editConvertAmount'");
    target.editConvertAmount = (EditText) finder.castView(view, R.id.edit_convert_amount, "field 'editConvertAmount'");
    // This view is stored as a field and also wired to `onClick`. The debouncing listener drops a
    // repeat tap that arrives before the first one has been dispatched, so a double tap does not
    // run the handler twice.
    view = (View) finder.findRequiredView(source, R.id.btn_convert_total, "field 'btnConvertTotal' and method 'onClick'");
    target.btnConvertTotal = (TextView) finder.castView(view, R.id.btn_convert_total, "field 'btnConvertTotal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onClick'");
    target.btnConvert = (TextView) finder.castView(view, R.id.btn_convert, "field 'btnConvert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_amout_2, "field 'tvAmout2'");
    target.tvAmout2 = (TextView) finder.castView(view, R.id.tv_amout_2, "field 'tvAmout2'");
    view = (View) finder.findRequiredView(source, R.id.tv_zfb_account, "field 'tvZfbAccount'");
    target.tvZfbAccount = (TextView) finder.castView(view, R.id.tv_zfb_account, "field 'tvZfbAccount'");
    view = (View) finder.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onClick'");
    target.llZfb = (LinearLayout) finder.castView(view, R.id.ll_zfb, "field 'llZfb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvTotalRed = null;
    target.editConvertAmount = null;
    target.btnConvertTotal = null;
    target.btnConvert = null;
    target.tvAmout2 = null;
    target.tvZfbAccount = null;
    target.llZfb = null;
  }
}
