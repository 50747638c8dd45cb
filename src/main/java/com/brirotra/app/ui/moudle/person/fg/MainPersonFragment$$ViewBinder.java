/*
 * Binds MainPersonFragment's eighteen view fields to its layout and wires ten clickable views to
 * its single onClick. Each step looks up an id with findRequiredView, which throws if the view is
 * absent. It then casts the view into its field and, for clickable views, installs a
 * DebouncingOnClickListener that forwards the clicked view. unbind nulls every field; setMsgCount
 * and initUserInfo test for those nulls when a network answer arrives after the view is gone.
 */
package com.brirotra.app.ui.moudle.person.fg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class MainPersonFragment$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.fg.MainPersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. Clickable views forward to the single onClick, which branches on the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each listener is attached before the variable
    // is reassigned, and the listener captures target rather than view.
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The description string names the field and method and is used in ButterKnife's error message
    // when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onClick'");
    target.btnSetting = finder.castView(view, R.id.btn_setting, "field 'btnSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = finder.castView(view, R.id.btn_msg, "field 'btnMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvMsgCount is bound with no listener; it only shows the badge text written by setMsgCount.
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
    target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
    view = finder.findRequiredView(source, R.id.ll_vip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.ll_vip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.tv_vip_title, "field 'tvVipTitle'");
    target.tvVipTitle = finder.castView(view, R.id.tv_vip_title, "field 'tvVipTitle'");
    // On the member card only card_vip_btn is clickable; llVip, tvVipTitle and tvVipBtn are bound
    // just so initUserInfo can restyle them.
    view = finder.findRequiredView(source, R.id.card_vip_btn, "field 'cardVipBtn' and method 'onClick'");
    target.cardVipBtn = finder.castView(view, R.id.card_vip_btn, "field 'cardVipBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vip_btn, "field 'tvVipBtn'");
    target.tvVipBtn = finder.castView(view, R.id.tv_vip_btn, "field 'tvVipBtn'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.btn_balance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = finder.castView(view, R.id.btn_balance, "field 'btnBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two amount texts get no listener; taps are taken by the separate btn_balance and
    // btn_red_balance views bound around them here.
    view = finder.findRequiredView(source, R.id.tv_red_balance, "field 'tvRedBalance'");
    target.tvRedBalance = finder.castView(view, R.id.tv_red_balance, "field 'tvRedBalance'");
    view = finder.findRequiredView(source, R.id.btn_red_balance, "field 'btnRedBalance' and method 'onClick'");
    target.btnRedBalance = finder.castView(view, R.id.btn_red_balance, "field 'btnRedBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btn_address, "field 'btnAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = finder.castView(view, R.id.btn_collect, "field 'btnCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_question, "field 'btnQuestion' and method 'onClick'");
    target.btnQuestion = finder.castView(view, R.id.btn_question, "field 'btnQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last of the ten listeners; every id wired in this method has a matching case in
    // onClick's switch.
    view = finder.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onClick'");
    target.btnService = finder.castView(view, R.id.btn_service, "field 'btnService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Fields are cleared in the same order bind set them; the listeners are not removed, only the
   * field references are dropped.
   */
  @Override public void unbind(T target) {
    target.imgHeader = null;
    target.tvName = null;
    target.btnSetting = null;
    target.btnMsg = null;
    target.tvMsgCount = null;
    target.llVip = null;
    target.tvVipTitle = null;
    target.cardVipBtn = null;
    target.tvVipBtn = null;
    target.tvBalance = null;
    target.btnBalance = null;
    target.tvRedBalance = null;
    target.btnRedBalance = null;
    target.btnOrder = null;
    target.btnAddress = null;
    target.btnCollect = null;
    target.btnQuestion = null;
    target.btnService = null;
  }
}
