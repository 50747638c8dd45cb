/*
 * Connects BalanceDetailActivity's layout to its fields. bind looks up each view by id in the
 * source, casts it to the field's declared type and stores it on the target. It also routes four
 * buttons to the target's single onClick method. unbind clears the same fields afterwards. The
 * binder mirrors the @Bind and @OnClick annotations in the activity field for field, so an id or
 * field renamed on one side must be renamed on the other.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the inflated
   * layout. A removed or renamed view therefore stops binding at that lookup instead of leaving a
   * null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener is attached before the local is
    // reassigned to the next view, so moving a lookup between a cast and its listener would attach
    // the listener to the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian'");
    target.tvTixian = finder.castView(view, R.id.tv_tixian, "field 'tvTixian'");
    view = finder.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onClick'");
    target.btnTixian = finder.castView(view, R.id.btn_tixian, "field 'btnTixian'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession across bound
    // views, so a fast double tap opens one screen or dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'onClick'");
    target.btnRule = finder.castView(view, R.id.btn_rule, "field 'btnRule'");
    // Same dispatch as btn_tixian: all four buttons share target.onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
    target.tvHint2 = finder.castView(view, R.id.tv_hint2, "field 'tvHint2'");
    view = finder.findRequiredView(source, R.id.tv_choice_time, "field 'tvChoiceTime'");
    target.tvChoiceTime = finder.castView(view, R.id.tv_choice_time, "field 'tvChoiceTime'");
    view = finder.findRequiredView(source, R.id.btn_choice_time, "field 'btnChoiceTime' and method 'onClick'");
    target.btnChoiceTime = finder.castView(view, R.id.btn_choice_time, "field 'btnChoiceTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.btn_deposit_rule, "field 'btnDepositRule' and method 'onClick'");
    target.btnDepositRule = finder.castView(view, R.id.btn_deposit_rule, "field 'btnDepositRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top_detail_bottom, "field 'llTopDetailBottom'");
    target.llTopDetailBottom = finder.castView(view, R.id.ll_top_detail_bottom, "field 'llTopDetailBottom'");
  }

  /**
   * unbind nulls all fifteen view fields set in bind. The click listeners stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvHint = null;
    target.tvNumber = null;
    target.tvTixian = null;
    target.btnTixian = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.btnRule = null;
    target.tvHint2 = null;
    target.tvChoiceTime = null;
    target.btnChoiceTime = null;
    target.flContent = null;
    target.llTop = null;
    target.btnDepositRule = null;
    target.llTopDetailBottom = null;
  }
}
