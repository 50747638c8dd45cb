/*
 * Wires the share page's views to the fragment. bind finds each of 23 views by id and casts it
 * into the matching field, and for nine buttons it also sets a click listener that calls the
 * fragment's single onClick, which branches on the clicked view's id. The fragment's fields must
 * therefore exist and match the layout's view types before any of its refresh code runs. unbind
 * reverses the field part by setting all 23 fields to null.
 */
package com.brirotra.app.ui.moudle.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

// Generated code from Butter Knife. Do not modify!
public class MainShareFragment$$ViewBinder<T extends com.brirotra.app.ui.moudle.share.MainShareFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails at once, naming the field, when the layout lacks the id. castView fails the
   * same way when the view's class doesn't fit the field, for example if btn_copy were not a
   * CardView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    // tv_name is also the id of the team row's name view, but this lookup only searches this
    // fragment's source.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.img_vip, "field 'imgVip'");
    target.imgVip = finder.castView(view, R.id.img_vip, "field 'imgVip'");
    view = finder.findRequiredView(source, R.id.tv_parent, "field 'tvParent'");
    target.tvParent = finder.castView(view, R.id.tv_parent, "field 'tvParent'");
    // For the nine buttons the description names both the field and onClick, so an error shows
    // which binding was missing.
    view = finder.findRequiredView(source, R.id.btn_rule, "field 'btnRule' and method 'onClick'");
    target.btnRule = finder.castView(view, R.id.btn_rule, "field 'btnRule'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not open two screens or copy twice. doClick then hands the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'");
    target.tvInviteCode = finder.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'");
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_amount_cash shows the group balance that the btn_cash branch also checks before opening
    // TakeOutBalanceActivity.
    view = finder.findRequiredView(source, R.id.tv_amount_cash, "field 'tvAmountCash'");
    target.tvAmountCash = finder.castView(view, R.id.tv_amount_cash, "field 'tvAmountCash'");
    view = finder.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onClick'");
    target.btnCash = finder.castView(view, R.id.btn_cash, "field 'btnCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvTotalAmout is written by the total profit callback whether or not the user is logged in.
    view = finder.findRequiredView(source, R.id.tv_total_amout, "field 'tvTotalAmout'");
    target.tvTotalAmout = finder.castView(view, R.id.tv_total_amout, "field 'tvTotalAmout'");
    view = finder.findRequiredView(source, R.id.btn_amout_detail, "field 'btnAmoutDetail' and method 'onClick'");
    target.btnAmoutDetail = finder.castView(view, R.id.btn_amout_detail, "field 'btnAmoutDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second_member, "field 'tvSecondMember'");
    target.tvSecondMember = finder.castView(view, R.id.tv_second_member, "field 'tvSecondMember'");
    view = finder.findRequiredView(source, R.id.tv_three_member, "field 'tvThreeMember'");
    target.tvThreeMember = finder.castView(view, R.id.tv_three_member, "field 'tvThreeMember'");
    view = finder.findRequiredView(source, R.id.btn_invite_friend, "field 'btnInviteFriend' and method 'onClick'");
    target.btnInviteFriend = finder.castView(view, R.id.btn_invite_friend, "field 'btnInviteFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_first_team and btn_second_team get separate listeners but end in the same onClick
    // target.
    view = finder.findRequiredView(source, R.id.btn_first_team, "field 'btnFirstTeam' and method 'onClick'");
    target.btnFirstTeam = finder.castView(view, R.id.btn_first_team, "field 'btnFirstTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_second_team, "field 'btnSecondTeam' and method 'onClick'");
    target.btnSecondTeam = finder.castView(view, R.id.btn_second_team, "field 'btnSecondTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // flInvite is bound without a listener; the fragment only toggles its visibility from the
    // cached home setting.
    view = finder.findRequiredView(source, R.id.fl_invite, "field 'flInvite'");
    target.flInvite = finder.castView(view, R.id.fl_invite, "field 'flInvite'");
    // btn_question_grade opens only an explanation dialog.
    view = finder.findRequiredView(source, R.id.btn_question_grade, "field 'btnQuestionGrade' and method 'onClick'");
    target.btnQuestionGrade = finder.castView(view, R.id.btn_question_grade, "field 'btnQuestionGrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four grade fields are filled together by initMyGrade from the team response.
    view = finder.findRequiredView(source, R.id.tv_today_grade, "field 'tvTodayGrade'");
    target.tvTodayGrade = finder.castView(view, R.id.tv_today_grade, "field 'tvTodayGrade'");
    view = finder.findRequiredView(source, R.id.tv_week_grade, "field 'tvWeekGrade'");
    target.tvWeekGrade = finder.castView(view, R.id.tv_week_grade, "field 'tvWeekGrade'");
    view = finder.findRequiredView(source, R.id.tv_last_week_grade, "field 'tvLastWeekGrade'");
    target.tvLastWeekGrade = finder.castView(view, R.id.tv_last_week_grade, "field 'tvLastWeekGrade'");
    view = finder.findRequiredView(source, R.id.tv_total_grade, "field 'tvTotalGrade'");
    target.tvTotalGrade = finder.castView(view, R.id.tv_total_grade, "field 'tvTotalGrade'");
  }

  /**
   * Sets each of the 23 fields bound above back to null, so the fragment no longer holds the view
   * tree.
   */
  @Override public void unbind(T target) {
    target.imgHeader = null;
    target.tvName = null;
    target.imgVip = null;
    target.tvParent = null;
    target.btnRule = null;
    target.tvInviteCode = null;
    target.btnCopy = null;
    target.btnShare = null;
    target.tvAmountCash = null;
    target.btnCash = null;
    target.tvTotalAmout = null;
    target.btnAmoutDetail = null;
    target.tvSecondMember = null;
    target.tvThreeMember = null;
    target.btnInviteFriend = null;
    target.btnFirstTeam = null;
    target.btnSecondTeam = null;
    target.flInvite = null;
    target.btnQuestionGrade = null;
    target.tvTodayGrade = null;
    target.tvWeekGrade = null;
    target.tvLastWeekGrade = null;
    target.tvTotalGrade = null;
  }
}
