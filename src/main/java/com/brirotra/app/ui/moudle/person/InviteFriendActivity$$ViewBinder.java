/*
 * Connects the activity's layout to its fields and click handling. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. For the five
 * buttons it also installs a debounced listener that forwards to the target's single onClick, and
 * unbind later clears every field that bind filled. bind needs the layout to be set already,
 * because each lookup fails when its view is absent.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cc.ibooker.ztextviewlib.AutoVerticalScrollTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.brirotra.app.R;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.brirotra.app.widget.MyCustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The type parameter lets the same binder serve InviteFriendActivity or a subclass, writing
 * straight into its package-visible fields.
 */
public class InviteFriendActivity$$ViewBinder<T extends InviteFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so after a clickable view is cast into its field,
    // the same reference receives the listener.
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // lacking any of these views stops binding here rather than leaving a field null.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView converts to the field's declared type, here MyCustomTitleBar; if the view with this
    // id has some other type, binding fails at this point.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_group_type, "field 'imgGroupType'");
    target.imgGroupType = finder.castView(view, R.id.img_group_type, "field 'imgGroupType'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.vg_content, "field 'vgContent'");
    target.vgContent = finder.castView(view, R.id.vg_content, "field 'vgContent'");
    view = finder.findRequiredView(source, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    target.customCoordinatorLayout = finder.castView(view, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    // The description names the method too, because a missing button would break both the field
    // and the routing of its clicks to onClick.
    view = finder.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'onClick'");
    target.btnRule = finder.castView(view, R.id.btn_rule, "field 'btnRule'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // does not run onClick twice, for example opening the rule dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, and onClick chooses its action from that
        // view's id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The field shares the name NestedScrollView with its class, but the left side here is the
    // target's field.
    view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'NestedScrollView'");
    target.NestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'NestedScrollView'");
    view = finder.findRequiredView(source, R.id.btn_share_weichat, "field 'btnShareWeichat' and method 'onClick'");
    target.btnShareWeichat = finder.castView(view, R.id.btn_share_weichat, "field 'btnShareWeichat'");
    // This handler works like the one on btnRule: all five buttons forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share_save, "field 'btnShareSave' and method 'onClick'");
    target.btnShareSave = finder.castView(view, R.id.btn_share_save, "field 'btnShareSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share_show, "field 'btnShareShow' and method 'onClick'");
    target.btnShareShow = finder.castView(view, R.id.btn_share_show, "field 'btnShareShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity draws the generated QR bitmap into imgQrcode and later captures layoutShareBg
    // as the share image.
    view = finder.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode'");
    target.imgQrcode = finder.castView(view, R.id.img_qrcode, "field 'imgQrcode'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'");
    target.tvInviteCode = finder.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'");
    view = finder.findRequiredView(source, R.id.layout_share_bg, "field 'layoutShareBg'");
    target.layoutShareBg = finder.castView(view, R.id.layout_share_bg, "field 'layoutShareBg'");
    view = finder.findRequiredView(source, R.id.btn_to_balance, "field 'btnToBalance' and method 'onClick'");
    target.btnToBalance = finder.castView(view, R.id.btn_to_balance, "field 'btnToBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_amount, "field 'tvInviteAmount'");
    target.tvInviteAmount = finder.castView(view, R.id.tv_invite_amount, "field 'tvInviteAmount'");
    view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'tvInvitePerson'");
    target.tvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'tvInvitePerson'");
    view = finder.findRequiredView(source, R.id.img_notice, "field 'imgNotice'");
    target.imgNotice = finder.castView(view, R.id.img_notice, "field 'imgNotice'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.tv_inviteProfit, "field 'tvInviteProfit'");
    target.tvInviteProfit = finder.castView(view, R.id.tv_inviteProfit, "field 'tvInviteProfit'");
    view = finder.findRequiredView(source, R.id.tv_reorder_profit_total, "field 'tvReorderProfitTotal'");
    target.tvReorderProfitTotal = finder.castView(view, R.id.tv_reorder_profit_total, "field 'tvReorderProfitTotal'");
    view = finder.findRequiredView(source, R.id.tv_reorder_profit, "field 'tvReorderProfit'");
    target.tvReorderProfit = finder.castView(view, R.id.tv_reorder_profit, "field 'tvReorderProfit'");
    view = finder.findRequiredView(source, R.id.tv_invite_child_profit, "field 'tvInviteChildProfit'");
    target.tvInviteChildProfit = finder.castView(view, R.id.tv_invite_child_profit, "field 'tvInviteChildProfit'");
  }

  /**
   * Sets every field bound above back to null, so the target stops holding the views; the click
   * listeners installed on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgGroupType = null;
    target.magicIndicator = null;
    target.vgContent = null;
    target.customCoordinatorLayout = null;
    target.btnRule = null;
    target.appbar = null;
    target.NestedScrollView = null;
    target.btnShareWeichat = null;
    target.btnShareSave = null;
    target.btnShareShow = null;
    target.imgQrcode = null;
    target.tvInviteCode = null;
    target.layoutShareBg = null;
    target.btnToBalance = null;
    target.tvInviteAmount = null;
    target.tvInvitePerson = null;
    target.imgNotice = null;
    target.tvNotice = null;
    target.tvInviteProfit = null;
    target.tvReorderProfitTotal = null;
    target.tvReorderProfit = null;
    target.tvInviteChildProfit = null;
  }
}
