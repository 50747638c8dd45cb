/*
 * Connects MainVipFragment's view fields to the views of an inflated layout, and back again,
 * through the ButterKnife.ViewBinder contract. bind looks up each id in source through the Finder,
 * casts the view to the field's type and stores it on the fragment. Ids that also carry a click
 * handler get a DebouncingOnClickListener that forwards to the fragment's single onClick, which
 * dispatches on the view id. unbind sets every field that bind assigned back to null. bind must
 * run after the layout exists and before the fragment reads any field, and unbind only after the
 * last such read.
 */
package com.brirotra.app.ui.moudle.vip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

/**
 * The type bound T lets one binder serve MainVipFragment or a subclass, and the listeners below
 * capture target so that clicks reach that exact instance.
 */
public class MainVipFragment$$ViewBinder<T extends MainVipFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order and stop at the first failure: findRequiredView throws when
   * an id is absent from source, and castView throws when the view is not of the field's type, so
   * a layout missing any of these ids leaves every later field unset. The quoted description names
   * the field, and the method where there is one, in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each assignment it still points at the view just
    // stored, and that is the view the click listeners are attached to.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // findRequiredView returns the view as found, and castView converts it to the declared field
    // type, here the custom title bar, so that initHead can call mGetBtnLeft on it.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_vip_type, "field 'tvVipType'");
    target.tvVipType = finder.castView(view, R.id.tv_vip_type, "field 'tvVipType'");
    view = (View) finder.findRequiredView(source, R.id.tv_vip_type2, "field 'tvVipType2'");
    target.tvVipType2 = finder.castView(view, R.id.tv_vip_type2, "field 'tvVipType2'");
    view = (View) finder.findRequiredView(source, R.id.tv_parter_expire_time, "field 'tvParterExpireTime'");
    target.tvParterExpireTime = finder.castView(view, R.id.tv_parter_expire_time, "field 'tvParterExpireTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // viewProgress is declared as plain View, so it is stored without castView; initHead later
    // sets its LinearLayout weight from the task counts.
    view = (View) finder.findRequiredView(source, R.id.view_progress, "field 'viewProgress'");
    target.viewProgress = view;
    view = (View) finder.findRequiredView(source, R.id.card_progress, "field 'cardProgress'");
    target.cardProgress = finder.castView(view, R.id.card_progress, "field 'cardProgress'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    // A description naming both the field and onClick marks a view that is stored and also
    // clickable; the listener below goes on the same view that was just stored in cardBtn.
    view = (View) finder.findRequiredView(source, R.id.card_btn, "field 'cardBtn' and method 'onClick'");
    target.cardBtn = finder.castView(view, R.id.card_btn, "field 'cardBtn'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable runnable it posts
    // has run, on this or any other debounced view, so a quick double tap does not open two
    // dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards the clicked view to the same onClick, and the
        // fragment tells the buttons apart by view.getId(), so a new clickable id needs a matching
        // case there.
        target.onClick(p0);
      }
    });
    // llTop is the header container; initHead replaces its background according to the user's
    // level type.
    view = (View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_rule_desc, "field 'tvRuleDesc'");
    target.tvRuleDesc = finder.castView(view, R.id.tv_rule_desc, "field 'tvRuleDesc'");
    // btnRule, like the entries that follow, is a LinearLayout in the fragment; its click opens
    // RuleActivity through onClick.
    view = (View) finder.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'onClick'");
    target.btnRule = finder.castView(view, R.id.btn_rule, "field 'btnRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnRed through btnLixi are the five rights entries; initSecond restyles their icon and label
    // by level type, and each click opens the matching dialog in the fragment.
    view = (View) finder.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onClick'");
    target.btnRed = finder.castView(view, R.id.btn_red, "field 'btnRed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_make_money, "field 'btnMakeMoney' and method 'onClick'");
    target.btnMakeMoney = finder.castView(view, R.id.btn_make_money, "field 'btnMakeMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_share_in, "field 'btnShareIn' and method 'onClick'");
    target.btnShareIn = finder.castView(view, R.id.btn_share_in, "field 'btnShareIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_share_second_in, "field 'btnShareSecondIn' and method 'onClick'");
    target.btnShareSecondIn = finder.castView(view, R.id.btn_share_second_in, "field 'btnShareSecondIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_lixi, "field 'btnLixi' and method 'onClick'");
    target.btnLixi = finder.castView(view, R.id.btn_lixi, "field 'btnLixi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab buttons all route to onClick, which calls initThree with 0, 1 or 2; that index
    // selects which group of task rows under llBtn is shown.
    view = (View) finder.findRequiredView(source, R.id.btn_tab_1, "field 'btnTab1' and method 'onClick'");
    target.btnTab1 = finder.castView(view, R.id.btn_tab_1, "field 'btnTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_tab_2, "field 'btnTab2' and method 'onClick'");
    target.btnTab2 = finder.castView(view, R.id.btn_tab_2, "field 'btnTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_tab_3, "field 'btnTab3' and method 'onClick'");
    target.btnTab3 = finder.castView(view, R.id.btn_tab_3, "field 'btnTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTab holds the tab area; the Space views bound at the end of this method are hidden and
    // shown by initThree together with the tabs.
    view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = (View) finder.findRequiredView(source, R.id.tv_sign_title, "field 'tvSignTitle'");
    target.tvSignTitle = finder.castView(view, R.id.tv_sign_title, "field 'tvSignTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_sign_desc, "field 'tvSignDesc'");
    target.tvSignDesc = finder.castView(view, R.id.tv_sign_desc, "field 'tvSignDesc'");
    // btnSign's click in onClick sends the sign-in request unless the stored last sign-in time
    // passes the same test initThree uses for the sign row.
    view = (View) finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll… rows are the containers that initThree and setBtn make visible after hiding every
    // child of llBtn, so each tab's rows appear on their own.
    view = (View) finder.findRequiredView(source, R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
    view = (View) finder.findRequiredView(source, R.id.tv_join_buy_title, "field 'tvJoinBuyTitle'");
    target.tvJoinBuyTitle = finder.castView(view, R.id.tv_join_buy_title, "field 'tvJoinBuyTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_join_buy_desc, "field 'tvJoinBuyDesc'");
    target.tvJoinBuyDesc = finder.castView(view, R.id.tv_join_buy_desc, "field 'tvJoinBuyDesc'");
    // btnJoinBuyDay and btnTeamCost post an EventMsgHomeToPage from onClick rather than opening
    // anything inside this fragment.
    view = (View) finder.findRequiredView(source, R.id.btn_join_buy_day, "field 'btnJoinBuyDay' and method 'onClick'");
    target.btnJoinBuyDay = finder.castView(view, R.id.btn_join_buy_day, "field 'btnJoinBuyDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_join_buy, "field 'llJoinBuy'");
    target.llJoinBuy = finder.castView(view, R.id.ll_join_buy, "field 'llJoinBuy'");
    view = (View) finder.findRequiredView(source, R.id.tv_team_cost_title, "field 'tvTeamCostTitle'");
    target.tvTeamCostTitle = finder.castView(view, R.id.tv_team_cost_title, "field 'tvTeamCostTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_team_cost_desc, "field 'tvTeamCostDesc'");
    target.tvTeamCostDesc = finder.castView(view, R.id.tv_team_cost_desc, "field 'tvTeamCostDesc'");
    view = (View) finder.findRequiredView(source, R.id.btn_team_cost, "field 'btnTeamCost' and method 'onClick'");
    target.btnTeamCost = finder.castView(view, R.id.btn_team_cost, "field 'btnTeamCost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_team_cost, "field 'llTeamCost'");
    target.llTeamCost = finder.castView(view, R.id.ll_team_cost, "field 'llTeamCost'");
    view = (View) finder.findRequiredView(source, R.id.tv_see_video_title, "field 'tvSeeVideoTitle'");
    target.tvSeeVideoTitle = finder.castView(view, R.id.tv_see_video_title, "field 'tvSeeVideoTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_see_video_desc, "field 'tvSeeVideoDesc'");
    target.tvSeeVideoDesc = finder.castView(view, R.id.tv_see_video_desc, "field 'tvSeeVideoDesc'");
    // btnSeeVideo, btnJoinBuyFirst and btnCostFirst are the rows of tab index 0; onClick answers
    // each with a done toast once the fetched count says that task is finished.
    view = (View) finder.findRequiredView(source, R.id.btn_see_video, "field 'btnSeeVideo' and method 'onClick'");
    target.btnSeeVideo = finder.castView(view, R.id.btn_see_video, "field 'btnSeeVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_see_video, "field 'llSeeVideo'");
    target.llSeeVideo = finder.castView(view, R.id.ll_see_video, "field 'llSeeVideo'");
    view = (View) finder.findRequiredView(source, R.id.tv_join_buy_first_desc, "field 'tvJoinBuyFirstDesc'");
    target.tvJoinBuyFirstDesc = finder.castView(view, R.id.tv_join_buy_first_desc, "field 'tvJoinBuyFirstDesc'");
    view = (View) finder.findRequiredView(source, R.id.btn_join_buy_first, "field 'btnJoinBuyFirst' and method 'onClick'");
    target.btnJoinBuyFirst = finder.castView(view, R.id.btn_join_buy_first, "field 'btnJoinBuyFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_join_buy_first, "field 'llJoinBuyFirst'");
    target.llJoinBuyFirst = finder.castView(view, R.id.ll_join_buy_first, "field 'llJoinBuyFirst'");
    view = (View) finder.findRequiredView(source, R.id.tv_cost_first_desc, "field 'tvCostFirstDesc'");
    target.tvCostFirstDesc = finder.castView(view, R.id.tv_cost_first_desc, "field 'tvCostFirstDesc'");
    view = (View) finder.findRequiredView(source, R.id.btn_cost_first, "field 'btnCostFirst' and method 'onClick'");
    target.btnCostFirst = finder.castView(view, R.id.btn_cost_first, "field 'btnCostFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_cost_first, "field 'llCostFirst'");
    target.llCostFirst = finder.castView(view, R.id.ll_cost_first, "field 'llCostFirst'");
    view = (View) finder.findRequiredView(source, R.id.tv_invite_friend_desc, "field 'tvInviteFriendDesc'");
    target.tvInviteFriendDesc = finder.castView(view, R.id.tv_invite_friend_desc, "field 'tvInviteFriendDesc'");
    // btnInviteFriend is both the click source and the view handed to ShareUtil when it is
    // clicked.
    view = (View) finder.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'onClick'");
    target.btnInviteFriend = finder.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend'");
    target.llInviteFriend = finder.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'");
    view = (View) finder.findRequiredView(source, R.id.tv_group_gift_desc, "field 'tvGroupGiftDesc'");
    target.tvGroupGiftDesc = finder.castView(view, R.id.tv_group_gift_desc, "field 'tvGroupGiftDesc'");
    view = (View) finder.findRequiredView(source, R.id.btn_group_gift, "field 'btnGroupGift' and method 'onClick'");
    target.btnGroupGift = finder.castView(view, R.id.btn_group_gift, "field 'btnGroupGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_group_gift, "field 'llGroupGift'");
    target.llGroupGift = finder.castView(view, R.id.ll_group_gift, "field 'llGroupGift'");
    // tvDownloadDesc, like the other …Desc fields, gets part of its fixed layout text colored in
    // initFixedText, which runs from initView and needs these fields already bound.
    view = (View) finder.findRequiredView(source, R.id.tv_download_desc, "field 'tvDownloadDesc'");
    target.tvDownloadDesc = finder.castView(view, R.id.tv_download_desc, "field 'tvDownloadDesc'");
    view = (View) finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_download, "field 'llDownload'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'");
    // llBtn is the parent whose children initThree hides in a loop before showing the selected
    // tab's rows, so that loop depends on this field being bound.
    view = (View) finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    // tabSpace1 to tabSpace3 are Space widgets that initThree switches with the tabs: tabSpace1
    // goes with tab 1, tabSpace2 with tab 2, and tabSpace3 is shown only when tab 1 is hidden.
    view = (View) finder.findRequiredView(source, R.id.tab_space_1, "field 'tabSpace1'");
    target.tabSpace1 = finder.castView(view, R.id.tab_space_1, "field 'tabSpace1'");
    view = (View) finder.findRequiredView(source, R.id.tab_space_2, "field 'tabSpace2'");
    target.tabSpace2 = finder.castView(view, R.id.tab_space_2, "field 'tabSpace2'");
    view = (View) finder.findRequiredView(source, R.id.tab_space_3, "field 'tabSpace3'");
    target.tabSpace3 = finder.castView(view, R.id.tab_space_3, "field 'tabSpace3'");
  }

  /**
   * unbind drops the fragment's references to the views of a layout that is going away; after it
   * runs every bound field is null, so any fragment code that still reads one of them sees null.
   */
  @Override
  public void unbind(T target) {
    // The list mirrors bind field for field, in the same order, so a field added to bind needs a
    // matching line here.
    target.titleBar = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvVipType = null;
    target.tvVipType2 = null;
    target.tvParterExpireTime = null;
    target.tvDesc = null;
    target.viewProgress = null;
    target.cardProgress = null;
    target.tvBtn = null;
    target.cardBtn = null;
    target.llTop = null;
    target.tvRuleDesc = null;
    target.btnRule = null;
    target.btnRed = null;
    target.btnMakeMoney = null;
    target.btnShareIn = null;
    target.btnShareSecondIn = null;
    target.btnLixi = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.llTab = null;
    target.tvSignTitle = null;
    target.tvSignDesc = null;
    target.btnSign = null;
    target.llSign = null;
    target.tvJoinBuyTitle = null;
    target.tvJoinBuyDesc = null;
    target.btnJoinBuyDay = null;
    target.llJoinBuy = null;
    target.tvTeamCostTitle = null;
    target.tvTeamCostDesc = null;
    target.btnTeamCost = null;
    target.llTeamCost = null;
    target.tvSeeVideoTitle = null;
    target.tvSeeVideoDesc = null;
    target.btnSeeVideo = null;
    target.llSeeVideo = null;
    target.tvJoinBuyFirstDesc = null;
    target.btnJoinBuyFirst = null;
    target.llJoinBuyFirst = null;
    target.tvCostFirstDesc = null;
    target.btnCostFirst = null;
    target.llCostFirst = null;
    target.tvInviteFriendDesc = null;
    target.btnInviteFriend = null;
    target.llInviteFriend = null;
    target.tvGroupGiftDesc = null;
    target.btnGroupGift = null;
    target.llGroupGift = null;
    target.tvDownloadDesc = null;
    target.btnDownload = null;
    target.llDownload = null;
    target.llBtn = null;
    target.tabSpace1 = null;
    target.tabSpace2 = null;
    target.tabSpace3 = null;
  }
}
