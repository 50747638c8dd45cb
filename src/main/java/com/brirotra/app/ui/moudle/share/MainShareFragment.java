/*
 * Drives the team share page. Each onResume shows the level badge and always requests the team's
 * total profit. When the user is logged in, it also requests the member profile and team data, and
 * shows or hides the invite frame from the cached home setting. The profile and team callbacks
 * store what they receive in the cached user and then redraw the header from it; the team callback
 * also fills the four grade figures. All requests are tagged with the fragment, and onClick routes
 * the bound buttons to detail screens, a dialog, the clipboard or the ShareUtil popup.
 */
package com.brirotra.app.ui.moudle.share;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHomeSetting;
import com.brirotra.app.entity.BeanTeam;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.ResultBeanTeam;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultUserDetail;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.ui.moudle.person.InviteFriendActivity;
import com.brirotra.app.ui.moudle.person.RuleActivity;
import com.brirotra.app.ui.moudle.person.TakeOutBalanceActivity;
import com.brirotra.app.ui.moudle.person.TeamMemberActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;

public class MainShareFragment extends BaseV4Fragment {

    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.img_vip)
    ImageView imgVip;
    @Bind(R.id.tv_parent)
    TextView tvParent;
    @Bind(R.id.btn_rule)
    LinearLayout btnRule;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    @Bind(R.id.btn_copy)
    CardView btnCopy;
    @Bind(R.id.btn_share)
    CardView btnShare;
    @Bind(R.id.tv_amount_cash)
    TextView tvAmountCash;
    @Bind(R.id.btn_cash)
    TextView btnCash;
    @Bind(R.id.tv_total_amout)
    TextView tvTotalAmout;
    @Bind(R.id.btn_amout_detail)
    LinearLayout btnAmoutDetail;
    @Bind(R.id.tv_second_member)
    TextView tvSecondMember;
    @Bind(R.id.tv_three_member)
    TextView tvThreeMember;
    @Bind(R.id.btn_invite_friend)
    ImageView btnInviteFriend;
    @Bind(R.id.btn_first_team)
    LinearLayout btnFirstTeam;
    @Bind(R.id.btn_second_team)
    LinearLayout btnSecondTeam;
    @Bind(R.id.fl_invite)
    FrameLayout flInvite;
    @Bind(R.id.btn_question_grade)
    ImageView btnQuestionGrade;
    @Bind(R.id.tv_today_grade)
    TextView tvTodayGrade;
    @Bind(R.id.tv_week_grade)
    TextView tvWeekGrade;
    @Bind(R.id.tv_last_week_grade)
    TextView tvLastWeekGrade;
    @Bind(R.id.tv_total_grade)
    TextView tvTotalGrade;

    /**
     * Empty because all filling happens in onResume, so the page refreshes each time it comes back
     * to the front.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_main_share;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge is chosen by index, so getLevelType must be 0, 1 or 2; a level of 1, for
        // example, picks ic_share_vip_2. This runs before the login check, so getUser() must
        // return a user here.
        int[] ids = {
                R.drawable.ic_share_vip_1,
                R.drawable.ic_share_vip_2,
                R.drawable.ic_share_vip_3,
        };
        // 用户等级
        imgVip.setBackground(getBaseDrawable(ids[getUser().getLevelType()]));
        // The total profit request is sent whether or not the user is logged in. This page's
        // requests are tagged with it, so their answers stop when the page's view goes.
        OkGo
                .<ResultObject>get(UrlConfig.getInstance().teamTotalProfitUrl).tag(this)
                .execute(new ResultCallback<ResultObject>() {
                    // Starts at 0 and stays 0 when the call fails or carries no data, so onFinish
                    // then shows 0 followed by 元.
                    double amount = 0;

                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject body = response.body();
                        if (body != null) {
                            if (body.getData() != null) {
                                // The cast unboxes the data, so it must hold a Double; the value
                                // is only kept here and shown in onFinish.
                                amount = (double) body.getData();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after success and after failure alike, so the label
                        // is rewritten either way. String.valueOf turns 12 into "12.0", which goes
                        // through trimTrailingZeros before 元 is added.
                        tvTotalAmout
                                .setText(TextUtil.trimTrailingZeros(String.valueOf(amount)) + "元");
                    }
                });
        // When logged out, only the badge and the total profit change; the header, invite frame
        // and grade figures keep what they showed before.
        if(isLogin()){
            // 用户信息
            OkGo.<ResultUserDetail>get(UrlConfig
                    .getInstance().memberDetailUrl).tag(this)
                    .execute(new ResultCallback<ResultUserDetail>() {
                        @Override
                        public void onSuccess(Response<ResultUserDetail> response) {
                            ResultUserDetail body = response.body();
                            // Only a successful body with data is saved; otherwise the header
                            // keeps its old values.
                            if (body != null && body.isSuccess())
                                if (body.getData() != null) {
                                    UserDataManager.getInstance().saveUserDetail(body);
                                    // Runs only after the detail is saved, so whatever getUser()
                                    // returns is drawn after that save.
                                    initUserInfo();
                                }
                        }
                    });
            // 是否显示活动
            BeanHomeSetting setting = UserDataManager.getInstance().homeSetting;
            // The setting is read from the manager's cache, not fetched here; when none is cached,
            // the invite frame is hidden.
            if (setting != null) {

                boolean show = setting.isActivityInviteNewMember();
                flInvite.setVisibility(show ? View.VISIBLE : View.GONE);
                // Also stores the setting's invite-new part in the manager.
                UserDataManager.getInstance().setInviteNewSetting(setting.getInviteNewSetting());
            } else {
                flInvite.setVisibility(View.GONE);
            }
            // 团队信息
            OkGo
                    .<ResultBeanTeam>get(UrlConfig.getInstance().memberTeamUrl).tag(this)
                    .execute(new ResultCallback<ResultBeanTeam>() {
                        @Override
                        public void onSuccess(Response<ResultBeanTeam> response) {
                            ResultBeanTeam body = response.body();
                            // Needs success and data; a failed team call leaves the header and
                            // grade figures as they were.
                            if (body != null && body.isSuccess() && body.getData() != null) {
                                BeanTeam teamBean = body.getData();
                                // 获取用户对象
                                BeanUser user = getUser();
                                // The team counts, the parent name and, when a member object is
                                // present, its openid are copied into the cached user and saved
                                // through MyApplication before the header is redrawn.
                                if (user != null) {
                                    user.setFirstChileCount(teamBean.getFirstChileCount());
                                    // With no member object, the user's stored openid is left
                                    // unchanged.
                                    if(teamBean.getMember()!=null){
                                        user.setWxAppOpenid(teamBean.getMember().getWxAppOpenid());
                                    }
                                    user.setGrandSonCount(teamBean.getGrandSonCount());
                                    user.setParentName(teamBean.getParentName());
                                    MyApplication.getInstance().saveUser(user);
                                }

                                // Runs even when getUser() returned null; initUserInfo then
                                // returns at once, while the grade figures below are still filled.
                                initUserInfo();
                                // 业绩信息
                                initMyGrade(body.getData());
                            }
                        }
                    });
        }

    }


    /**
     * Fills the four team trading figures, each through TextUtil.doubleToString, from the same
     * team data that updated the user.
     */
    private void initMyGrade(BeanTeam data) {
        tvTodayGrade.setText(TextUtil.doubleToString(data.getTodayTeamTrading()));
        tvWeekGrade.setText(TextUtil.doubleToString(data.getThisWeekTrading()));
        tvLastWeekGrade.setText(TextUtil.doubleToString(data.getLastWeekTrading()));
        tvTotalGrade.setText(TextUtil.doubleToString(data.getTotalTeamTrading()));
    }

    /**
     * Redraws the header from getUser(). Both the profile and team callbacks call it, so whichever
     * response arrives last decides what is shown. An empty parent name is shown as "上级: 无".
     * An answer that comes after the user logged out redraws nothing.
     */
    private void initUserInfo() {
        if (getUser() == null) {
            return;
        }
        tvName.setText(getUser().getUsername());

        ImageLoadUtil.loadTransformedImage(mActivity, getUser().getIcon(), imgHeader);
        if (StringUtils.isEmpty(getUser().getParentName())) {
            tvParent.setText("上级: 无");
        } else {
            tvParent.setText("上级: " + getUser().getParentName());
        }
        tvInviteCode.setText(getUser().getInvitationCode());
        // The balance shown here is the one the cash button tests before opening
        // TakeOutBalanceActivity.
        tvAmountCash.setText(TextUtil.doubleToString(getUser().getGroupBalance()));
        tvSecondMember.setText(String.valueOf(getUser().getFirstChileCount()));
        tvThreeMember.setText(String.valueOf(getUser().getGrandSonCount()));
    }


    @OnClick({
            R.id.btn_amout_detail,
            R.id.btn_cash,
            R.id.btn_rule,
            R.id.btn_copy,
            R.id.btn_share,
            R.id.btn_first_team,
            R.id.btn_invite_friend,
            R.id.btn_question_grade,
            R.id.btn_second_team
    })
    public void onClick(View view) {
        // Each case matches one id from the @OnClick list; the default case does nothing.
        switch (view.getId()) {
            case R.id.btn_amout_detail:
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_INCOMING);
                break;
            case R.id.btn_cash:
                // A balance of 0 or below, such as 0.0, shows the not_deposit_profit toast instead
                // of opening the screen; a balance of 0.01 opens it.
                if (getUser().getGroupBalance() <= 0) {
                    doToast(R.string.not_deposit_profit);
                } else {
                    TakeOutBalanceActivity.start(mActivity, BalanceDetailActivity.BALANCE_INCOMING);
                }
                break;
            // The first and second team buttons both open TeamMemberActivity with no extra, so
            // they lead to the same screen.
            case R.id.btn_first_team:
                transfer(TeamMemberActivity.class);
                break;
            case R.id.btn_invite_friend:
                transfer(InviteFriendActivity.class);
                break;
            case R.id.btn_question_grade:
                // Shows a fixed explanation with a single button and no callback, with the text
                // aligned left.
                DialogHelper.getInstance().showConfirmDialog(mActivity, "业绩说明", "好的",
                        "业绩是指你的直推团队和间推团队所有会员参与拼团的流水数额", Gravity.LEFT,
                        null);
                break;
            case R.id.btn_rule:
                transfer(RuleActivity.class);
                break;
            case R.id.btn_second_team:
                transfer(TeamMemberActivity.class);
                break;
            case R.id.btn_copy:
                // Copies the invitation code of getUser() and confirms with a toast.
                SystemUtils.copyToClipboard(this.mActivity, getUser().getInvitationCode());
                doToast(R.string.copy_success);
                break;
            case R.id.btn_share:
                // The share button is passed as the anchor the popup is placed against.
                ShareUtil.getInstance().share(this.mActivity, btnShare);

                break;
            default:
                break;
        }
    }
}
