/*
 * Shows the member rights page: a header with the user's level, partner status and progress, five
 * rights entries, and three tabs of task rows. initView only colors fixed layout text. Each
 * onResume fetches the rights detail, stores it in vipUpDetail and UserDataManager, and redraws
 * through initNetData, initHead, initSecond and initThree in that order. btnType keeps the chosen
 * tab across these redraws. onClick switches tabs, opens one of several dialogs that share the
 * single dialog field, posts an EventMsgHomeToPage, starts another activity or sends the sign-in
 * request, whose success triggers onResume again.
 */
package com.brirotra.app.ui.moudle.vip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanVipUpDetail;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultVipUpDetail;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.home.MainGuideActivity;
import com.brirotra.app.ui.moudle.person.CopartnerActivity;
import com.brirotra.app.ui.moudle.person.GiftActivity;
import com.brirotra.app.ui.moudle.person.RuleActivity;
import com.brirotra.app.ui.moudle.person.cons.VipType_VipActivity;
import com.brirotra.app.ui.moudle.share.ShareUtil;
import com.brirotra.app.ui.publics.util.ShowGetRedPacketDialog;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MainVipFragment extends BaseV4Fragment {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_vip_type)
    TextView tvVipType;
    @Bind(R.id.tv_vip_type2)
    TextView tvVipType2;
    @Bind(R.id.tv_parter_expire_time)
    TextView tvParterExpireTime;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    /**
     * viewProgress has its LinearLayout weight set by initHead, on a scale where 100 is the full
     * value.
     */
    @Bind(R.id.view_progress)
    View viewProgress;
    @Bind(R.id.card_progress)
    CardView cardProgress;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    @Bind(R.id.card_btn)
    CardView cardBtn;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @Bind(R.id.btn_rule)
    LinearLayout btnRule;
    @Bind(R.id.btn_red)
    LinearLayout btnRed;
    @Bind(R.id.btn_make_money)
    LinearLayout btnMakeMoney;
    @Bind(R.id.btn_share_in)
    LinearLayout btnShareIn;
    @Bind(R.id.btn_share_second_in)
    LinearLayout btnShareSecondIn;
    @Bind(R.id.btn_lixi)
    LinearLayout btnLixi;
    @Bind(R.id.btn_tab_1)
    LinearLayout btnTab1;
    @Bind(R.id.btn_tab_2)
    LinearLayout btnTab2;
    @Bind(R.id.btn_tab_3)
    LinearLayout btnTab3;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.tv_sign_title)
    TextView tvSignTitle;
    @Bind(R.id.tv_sign_desc)
    TextView tvSignDesc;
    @Bind(R.id.btn_sign)
    TextView btnSign;
    @Bind(R.id.ll_sign)
    LinearLayout llSign;
    @Bind(R.id.tv_join_buy_title)
    TextView tvJoinBuyTitle;
    @Bind(R.id.tv_join_buy_desc)
    TextView tvJoinBuyDesc;
    @Bind(R.id.btn_join_buy_day)
    TextView btnJoinBuyDay;
    @Bind(R.id.ll_join_buy)
    LinearLayout llJoinBuy;
    @Bind(R.id.tv_team_cost_title)
    TextView tvTeamCostTitle;
    @Bind(R.id.tv_team_cost_desc)
    TextView tvTeamCostDesc;
    @Bind(R.id.btn_team_cost)
    TextView btnTeamCost;
    @Bind(R.id.ll_team_cost)
    LinearLayout llTeamCost;
    @Bind(R.id.tv_see_video_title)
    TextView tvSeeVideoTitle;
    @Bind(R.id.tv_see_video_desc)
    TextView tvSeeVideoDesc;
    @Bind(R.id.btn_see_video)
    TextView btnSeeVideo;
    @Bind(R.id.ll_see_video)
    LinearLayout llSeeVideo;
    @Bind(R.id.tv_join_buy_first_desc)
    TextView tvJoinBuyFirstDesc;
    @Bind(R.id.btn_join_buy_first)
    TextView btnJoinBuyFirst;
    @Bind(R.id.ll_join_buy_first)
    LinearLayout llJoinBuyFirst;
    @Bind(R.id.tv_cost_first_desc)
    TextView tvCostFirstDesc;
    @Bind(R.id.btn_cost_first)
    TextView btnCostFirst;
    @Bind(R.id.ll_cost_first)
    LinearLayout llCostFirst;
    @Bind(R.id.tv_invite_friend_desc)
    TextView tvInviteFriendDesc;
    @Bind(R.id.btn_invite_friend)
    TextView btnInviteFriend;
    @Bind(R.id.ll_invite_friend)
    LinearLayout llInviteFriend;
    @Bind(R.id.tv_group_gift_desc)
    TextView tvGroupGiftDesc;
    @Bind(R.id.btn_group_gift)
    TextView btnGroupGift;
    @Bind(R.id.ll_group_gift)
    LinearLayout llGroupGift;
    @Bind(R.id.tv_download_desc)
    TextView tvDownloadDesc;
    @Bind(R.id.btn_download)
    TextView btnDownload;
    @Bind(R.id.ll_download)
    LinearLayout llDownload;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.tab_space_1)
    Space tabSpace1;
    @Bind(R.id.tab_space_2)
    Space tabSpace2;
    @Bind(R.id.tab_space_3)
    Space tabSpace3;

    /**
     * Starts as an empty detail, so click handlers that read it before the first response get a
     * real object rather than a null reference; each successful fetch replaces it.
     */
    private BeanVipUpDetail vipUpDetail = new BeanVipUpDetail();

    /**
     * The one dialog currently open; every show… method overwrites it, and their close and confirm
     * lambdas read this field at click time to dismiss it.
     */
    Dialog dialog;

    /**
     * Selected tab index: -1 until initThree first runs, then 0, 1 or 2 for btnTab1, btnTab2 and
     * btnTab3; it survives refetches, so the user's choice is kept.
     */
    private int btnType = -1;

    @Override
    protected void initView() {
        // Only static text is styled here; every data-driven view waits for the fetch in onResume.
        initFixedText();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetched on every onResume. onResume is also called directly after a sign-in or a
        // collected red packet, so the new counts show. A null body or null data, or an answer
        // after the user logged out, leaves the previous values and views as they were. Tagged with
        // this page, so its answer stops when the page's view goes.
        OkGo.<ResultVipUpDetail>get(UrlConfig.getInstance().memberRightsUrl).tag(this).execute(new ResultCallback<ResultVipUpDetail>() {
            @Override
            public void onSuccess(Response<ResultVipUpDetail> response) {
                ResultVipUpDetail result = response.body();
                if (result != null && result.getData() != null && getUser() != null) {
                    // The fetched detail replaces the field before any init method runs, so all of
                    // them, and later click handlers, read the same response.
                    vipUpDetail = result.getData();
                    UserDataManager.getInstance().saveVipUpDetail(vipUpDetail);

                    initNetData();
                    initHead();
                    initSecond();
                    initThree();
                }
            }
        });
    }

    /**
     * Styles the header from the VipType_VipActivity entry for the user's level type, then fills
     * text and progress by partner level from vipUpDetail: above 2 is long-term with a full bar,
     * exactly 2 shows an expiry date and progress, and below 2 shows promotion progress.
     */
    private void initHead() {
        // INVISIBLE rather than GONE keeps the left button's space, so the rest of the title bar
        // does not shift.
        titleBar.mGetBtnLeft().setVisibility(View.INVISIBLE);

        VipType_VipActivity vipType = VipType_VipActivity.getType(getUser().getLevelType());
        llTop.setBackground(getBaseDrawable(vipType.drawTopBackRes));

        ImageLoadUtil.loadTransformedImage(mActivity, getUser().getIcon(), imgHeader);
        tvName.setText(getUser().getUsername());
        tvName.setTextColor(vipType.userNameColor);

        tvVipType.setTextColor(vipType.userNameColor);
        tvVipType.setBackground(getBaseDrawable(vipType.userVipBackRes));
        tvVipType.setText(vipType.userVipStr);

        tvVipType2.setTextColor(vipType.userNameColor);
        tvVipType2.setBackground(getBaseDrawable(vipType.userVipBackRes));
        tvVipType2.setText(vipType.userVipStr);

        tvParterExpireTime.setTextColor(vipType.userNameColor);

        tvDesc.setTextColor(vipType.tvProgressColor);

        cardProgress.setCardBackgroundColor(vipType.cardProgressColor);
        viewProgress.setBackgroundColor(vipType.viewProgressColor);

        if (vipUpDetail.getPartner() >= 2) {
            if (vipUpDetail.getPartner() > 2) {
                //3级  用户
                tvBtn.setText("长期有效");
                // Weight 100 equals what the progress formula below yields when every point is
                // earned (7 + 7 + 1 = 15 of 15), so a long-term partner sees a full bar.
                tvDesc.setText("您当前为长期合伙人，快去推广赚钱吧！");
                ((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = 100f;
                tvVipType.setVisibility(View.VISIBLE);
                tvVipType2.setVisibility(View.GONE);
                tvParterExpireTime.setVisibility(View.GONE);
            } else {
                //2级合伙人
                tvVipType.setVisibility(View.GONE);
                tvVipType2.setVisibility(View.VISIBLE);
                tvParterExpireTime.setVisibility(View.VISIBLE);
                tvDesc.setText("完成晋升任务后有效期自动延长一周");
                tvBtn.setText("延长有效期");
                tvParterExpireTime.setText("有效期至: " + DateUtil.formatDate(new Date(DateUtil.parseTimeMillis(vipUpDetail.getParterExpiredTime())), DateUtil.DATE_FORMAT));

                // Progress out of 100 from 15 points: sign-ins plus weekly joins plus one point
                // when weekly team trading is strictly above the target; the 15.0 literal keeps
                // the division in floating point. Example: 5 sign-ins, 4 joins and trading below
                // target give 9 / 15 * 100 = 60.
                float weight = (float) ((vipUpDetail.getSignInCount()
                        + vipUpDetail.getWeekJoinCount()
                        + (vipUpDetail.getWeekTeamTrading() > vipUpDetail.getTargetTeamTrading() ? 1 : 0))
                        / 15.0 * 100.0);

                ((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = weight;
                Log.d("MainVipFragments", "weight:" + weight);
            }
        } else {
            if (getUser().getLevel() == 0) {
                tvDesc.setText("完成晋升任务即可晋升为合伙人");

                float weight = (float) ((vipUpDetail.getSignInCount()
                        + vipUpDetail.getWeekJoinCount()
                        + (vipUpDetail.getWeekTeamTrading() > vipUpDetail.getTargetTeamTrading() ? 1 : 0))
                        / 15.0 * 100.0);

                ((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = weight;
            } else {
                tvDesc.setText("完成晋升任务即可晋升为合伙人");

                ((LinearLayout.LayoutParams) viewProgress.getLayoutParams()).weight = (float) ((vipUpDetail.getSignInCount()
                        + vipUpDetail.getWeekJoinCount()
                        + (vipUpDetail.getWeekTeamTrading() > vipUpDetail.getTargetTeamTrading() ? 1 : 0))
                        / 15.0 * 100.0);
            }
            // Below partner level 2 the button invites promotion, and clicking cardBtn opens
            // showTaskDialog.
            tvBtn.setText("立即晋升");
        }

        tvBtn.setTextColor(vipType.tvBtnTextColor);
        cardBtn.setCardBackgroundColor(vipType.cardBtnBackColor);
    }

    /**
     * Colors character ranges of text that comes from the layout using absolute offsets, so edits
     * to those layout strings must keep the colored words at these positions.
     */
    private void initFixedText() {
        int color = mActivity.getBaseColor(R.color.main_theme);

        SpanUtils.applyColor(tvSeeVideoDesc, color, 4, 8);

        // Here the range is counted from the end: the last 4 characters of the trimmed text, so a
        // 20-character text colors 16 to 20.
        int length = tvJoinBuyFirstDesc.getText().toString().trim().length();
        SpanUtils.applyColor(tvJoinBuyFirstDesc, color, length - 4, length);

        SpanUtils.applyColor(tvCostFirstDesc, color, 2, 9);
        SpanUtils.applyColor(tvInviteFriendDesc, color, 14, 19);
        SpanUtils.applyColor(tvGroupGiftDesc, color, 15, 18);
        SpanUtils.applyColor(tvDownloadDesc, color, 10, 16);
    }

    /**
     * 3项晋升任务
     */
    private void initNetData() {
        int color = mActivity.getBaseColor(R.color.main_theme);

        // Titles show the fetched counts out of 7; each description is built here and colored from
        // the end of its prefix to the end, e.g. '本周累计' is 4 characters and '本周累计签到5天' is 8, so
        // the last four characters are colored.
        tvSignTitle.setText("每日签到(完成" + vipUpDetail.getSignInCount() + "/7)");
        SpanUtils.applyColorRange(tvSignDesc, "本周累计签到5天", color, "本周累计".length(), "本周累计签到5天".length());

        tvJoinBuyTitle.setText("参与拼团(完成" + vipUpDetail.getWeekJoinCount() + "/7)");
        SpanUtils.applyColorRange(tvJoinBuyDesc, "本周累计参与拼团5次", color, "本周累计参与拼团".length(), "本周累计参与拼团5次".length());

        // The title shows weekly trading, formatted by TextUtil.toTrimmedString, against the
        // target; the colored part starts after the 8-character prefix '本周团队拼团流水' and runs to the
        // end, so it always includes the target value.
        tvTeamCostTitle.setText("团队业绩(完成" + TextUtil.toTrimmedString(vipUpDetail.getWeekTeamTrading()) + "/" + vipUpDetail.getTargetTeamTrading() + ")");
        String str = "本周团队拼团流水业绩达到" + vipUpDetail.getTargetTeamTrading();
        SpanUtils.applyColorRange(tvTeamCostDesc, str, color, "本周团队拼团流水".length(), str.length());
    }

    /**
     * 三项新手任务
     */
    private void initThree() {
        // All three tabs are unmarked first, so only the tab chosen below ends up marked, whatever
        // was selected before.
        setTabSelected(btnTab1, false);
        setTabSelected(btnTab2, false);
        setTabSelected(btnTab3, false);

        // Counts finished newcomer tasks, one point each for a nonzero video, join and shopping
        // count; all three finished hides tab 1 and its space and shows tabSpace3 instead.
        int count = 0;
        if (vipUpDetail.getReadNewVideoCount() > 0) {
            count++;
        }
        if (vipUpDetail.getJoinCount() > 0) {
            count++;
        }
        if (vipUpDetail.getShoppingCount() > 0) {
            count++;
        }
        if (count >= 3) {
            btnTab1.setVisibility(View.GONE);
            tabSpace1.setVisibility(View.GONE);
            tabSpace3.setVisibility(View.VISIBLE);

            // Only a first load (btnType still -1) picks a default here: index 1 when all three
            // newcomer tasks are done, index 0 otherwise.
            if (btnType == -1) {
                btnType = 1;
            }
        } else {
            if (btnType == -1) {
                btnType = 0;
            }
            btnTab1.setVisibility(View.VISIBLE);
            tabSpace1.setVisibility(View.VISIBLE);
            tabSpace3.setVisibility(View.GONE);

            // Tab 1's counter shows finished newcomer tasks out of 3, e.g. '2/3'.
            setTabSize(btnTab1, count, 3);
        }

        // From partner level 2 up, tab 2 and its space are hidden, and a selection of tab 2 moves
        // to index 2. Example: a first load with every newcomer task done gets index 1 above,
        // which becomes 2 here, so tab 3 is selected.
        if (vipUpDetail.getPartner() >= 2) {
            btnTab2.setVisibility(View.GONE);
            tabSpace2.setVisibility(View.GONE);
            if (btnType == -1 || btnType == 1) {
                btnType = 2;
            }
        } else {
            if (btnType == -1) {
                btnType = 1;
            }
            btnTab2.setVisibility(View.VISIBLE);
            tabSpace2.setVisibility(View.VISIBLE);

            // Tab 2's counter counts weekly tasks met: at least 7 sign-ins, at least 7 joins, and
            // team trading at or above target; both level-type branches apply the same three
            // tests.
            if (getUser().getLevelType() == 0) {
                count = 0;
                if (vipUpDetail.getSignInCount() >= 7) {
                    count++;
                }
                if (vipUpDetail.getWeekJoinCount() >= 7) {
                    count++;
                }
                if (vipUpDetail.getWeekTeamTrading() >= vipUpDetail.getTargetTeamTrading()) {
                    count++;
                }
                setTabSize(btnTab2, count, 3);
            } else {
                //合伙人
                count = 0;
                if (vipUpDetail.getSignInCount() >= 7) {
                    count++;
                }
                if (vipUpDetail.getWeekJoinCount() >= 7) {
                    count++;
                }
                if (vipUpDetail.getWeekTeamTrading() >= vipUpDetail.getTargetTeamTrading()) {
                    count++;
                }
                setTabSize(btnTab2, count, 3);
            }
        }

        // Exactly one tab is marked: index 0 and 1 map to the first two tabs, and any other value
        // to btnTab3.
        setTabSelected(btnType == 0 ? btnTab1 : btnType == 1 ? btnTab2 : btnTab3, true);


        // Every task row under llBtn is hidden first. setBtn and the case 0 and 2 branches then show only
        // the rows for the selected tab, so rows from the previous tab do not remain on screen.
        for (int i = 0; i < llBtn.getChildCount(); i++) {
            llBtn.getChildAt(i).setVisibility(View.GONE);
        }
        switch (btnType) {
            case 0:
                llSeeVideo.setVisibility(View.VISIBLE);
                llJoinBuyFirst.setVisibility(View.VISIBLE);
                llCostFirst.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Tab 1 shows the three weekly rows. Once 7 sign-ins are reached the
                // row reads done; before that it depends on the last sign-in time.
                if (vipUpDetail.getSignInCount() >= 7) {
                    setBtn(llSign, vipUpDetail.getSignInCount() >= 7, "已完成");
                } else {
                    // Sign-in counts as done while the parsed last sign-in time is later than the
                    // start of today (getNowMillis).
                    // The sign-in click in onClick uses the same test to refuse a second request.
                    long time = DateUtil.parseTimeMillis(vipUpDetail.getLastSignInTime());
                    setBtn(llSign, time > DateUtil.getNowMillis(), "已签到", "去签到");
                }

                // The three-argument setBtn takes the text for the unfinished state, while the
                // finished state always reads '已完成'; here fewer than 7 joins shows '去参与'.
                setBtn(llJoinBuy, vipUpDetail.getWeekJoinCount() >= 7, "去参与");
                setBtn(llTeamCost, vipUpDetail.getWeekTeamTrading() >= vipUpDetail.getTargetTeamTrading(), "去推广");
                break;
            case 2:
                llInviteFriend.setVisibility(View.VISIBLE);
                llGroupGift.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The third argument is passed on as the unfinished-state text, with '已完成' as the finished
     * text.
     */
    private void setBtn(LinearLayout root, boolean success, String successName) {
        setBtn(root, success, "已完成", successName);
    }

    /**
     * Finds the row's action text as the third child of root's first child, so that first child
     * must be a LinearLayout and the third child a TextView or the casts throw; finished and
     * unfinished states get different text and background drawables, and the row is then made
     * visible.
     */
    private void setBtn(LinearLayout root, boolean success, String successName, String failName) {
        TextView textView = (TextView) ((LinearLayout) root.getChildAt(0)).getChildAt(2);
        if (success) {
            textView.setText(successName);
            textView.setBackground(getBaseDrawable(R.drawable.back_circle_gradient_2c_29_alpha_4));
        } else {
            textView.setText(failName);
            textView.setBackground(getBaseDrawable(R.drawable.back_circle_gradient_2c_29_cirlce_100));
        }
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Writes 'count/maxCount' into the tab's second child, which must be a TextView.
     */
    private void setTabSize(LinearLayout root, int count, int maxCount) {
        TextView textView = (TextView) root.getChildAt(1);
        textView.setText(count + "/" + maxCount);
    }

    /**
     * Marks or unmarks a tab through its first child, a LinearLayout: that child's first child,
     * the label, turns bold or normal, and its second child is shown or made INVISIBLE, which
     * keeps its space so the tab keeps its size.
     */
    private void setTabSelected(LinearLayout root, boolean flag) {
        TextView textView = (TextView) ((LinearLayout) root.getChildAt(0)).getChildAt(0);
        textView.setTypeface(flag ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        ((LinearLayout) root.getChildAt(0)).getChildAt(1).setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Entry point for tab clicks and the task dialog's confirm; it stores the index and redraws,
     * and initThree may still move index 1 to 2 when tab 2 is hidden.
     */
    private void initThree(int btnType) {
        this.btnType = btnType;
        initThree();
    }

    /**
     * Shows how many rights the level type unlocks, 2 for type 0, 4 for type 1 and 5 for any other
     * type, and gives exactly that many of the five entries the dark label, leaving the rest grey.
     */
    private void initSecond() {
        int type = getUser().getLevelType();


        int count = 0;
        if (type == 0) {
            count = 2;
        } else if (type == 1) {
            count = 4;
        } else {
            count = 5;
        }
        tvRuleDesc.setText("当前已解锁" + count + "项权益");

        // '当前已解锁' is 5 characters, so only the character at index 5 is colored; this covers the
        // whole count because every count here is a single digit.
        int index = "当前已解锁".length();
        SpanUtils.applyColor(tvRuleDesc, mActivity.getBaseColor(R.color.main_theme), index, index + 1);

        if (type == 0) {
            setImageAndTextColor(btnRed, R.drawable.ic_vip_1_red, true);
            setImageAndTextColor(btnMakeMoney, R.drawable.ic_vip_1_make_money, true);
            setImageAndTextColor(btnShareIn, R.drawable.ic_vip_1_share_normal, false);
            setImageAndTextColor(btnShareSecondIn, R.drawable.ic_vip_1_share_second_normal, false);
            setImageAndTextColor(btnLixi, R.drawable.ic_vip_1_lixi_normal, false);
        } else if (type == 1) {
            setImageAndTextColor(btnRed, R.drawable.ic_vip_2_red, true);
            setImageAndTextColor(btnMakeMoney, R.drawable.ic_vip_2_make_money, true);
            setImageAndTextColor(btnShareIn, R.drawable.ic_vip_2_share, true);
            setImageAndTextColor(btnShareSecondIn, R.drawable.ic_vip_2_share_second, true);
            setImageAndTextColor(btnLixi, R.drawable.ic_vip_1_lixi_normal, false);
        } else {
            setImageAndTextColor(btnRed, R.drawable.ic_vip_3_red, true);
            setImageAndTextColor(btnMakeMoney, R.drawable.ic_vip_3_make_money, true);
            setImageAndTextColor(btnShareIn, R.drawable.ic_vip_3_share_normal, true);
            setImageAndTextColor(btnShareSecondIn, R.drawable.ic_vip_3_share_second_normal, true);
            setImageAndTextColor(btnLixi, R.drawable.ic_vip_3_lixi_normal, true);
        }
    }

    /**
     * Expects the entry's first child to show the icon as its background and its second child to
     * be a TextView; flag picks the dark or grey text color.
     */
    private void setImageAndTextColor(LinearLayout linearLayout, int res, boolean flag) {
        linearLayout.getChildAt(0).setBackground(getBaseDrawable(res));
        ((TextView) linearLayout.getChildAt(1)).setTextColor(mActivity.getBaseColor(flag ? R.color.main_black : R.color.gray_9));
    }

    @OnClick({R.id.btn_make_money, R.id.btn_rule, R.id.btn_red, R.id.btn_share_in, R.id.btn_share_second_in, R.id.btn_lixi,
            R.id.btn_see_video, R.id.btn_join_buy_day, R.id.btn_team_cost, R.id.btn_cost_first, R.id.btn_invite_friend, R.id.btn_group_gift,
            R.id.btn_download, R.id.btn_join_buy_first, R.id.btn_sign, R.id.card_btn, R.id.btn_tab_1, R.id.btn_tab_2, R.id.btn_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_red:
                showRedDialog();
                break;
            case R.id.btn_make_money:
                showMakeMoneyDialog();
                break;
            case R.id.btn_share_in:
                showShareInDialog();
                break;
            case R.id.btn_share_second_in:
                showShareInSecondDialog();
                break;
            case R.id.btn_lixi:
                showLixi();
                break;
            case R.id.btn_tab_1:
                initThree(0);
                break;
            case R.id.btn_tab_2:
                initThree(1);
                break;
            case R.id.btn_tab_3:
                initThree(2);
                break;
            // These task buttons post EventMsgHomeToPage on the default EventBus for a subscriber
            // to act on; the no-argument form, 1 and 3 are the variants sent from this page.
            case R.id.btn_join_buy_day:
                //去参与
                EventBus.getDefault().post(new EventMsgHomeToPage());
                break;
            case R.id.btn_team_cost:
                EventBus.getDefault().post(new EventMsgHomeToPage(3));
                break;
            case R.id.btn_invite_friend:
                //立即分享
                ShareUtil.getInstance().share(mActivity, btnInviteFriend);
                break;
            case R.id.btn_group_gift:
                transfer(GiftActivity.class);
                break;
            // Video task state comes from the fetched count: 2 is done and only toasts, 1 offers
            // the red packet and refetches through onResume when it finishes, and any other value
            // opens MainGuideActivity.
            case R.id.btn_see_video:
                if (vipUpDetail.getReadNewVideoCount() == 2) {
                    doToast(getString(R.string.str_vip_tak_complete));
                } else if (vipUpDetail.getReadNewVideoCount() == 1) {
                    ShowGetRedPacketDialog.getInstance().showRedPacket(mActivity, new ShowGetRedPacketDialog.onGetRedPacketFinishListener() {
                        @Override
                        public void onFinish() {
                            onResume();
                        }
                    });
                } else {
                    transfer(MainGuideActivity.class);
                }
                break;
            case R.id.btn_join_buy_first:
                //去参与
                if (vipUpDetail.getJoinCount() > 0) {
                    doToast(getString(R.string.str_vip_tak_complete));
                } else {
                    EventBus.getDefault().post(new EventMsgHomeToPage());
                }
                break;
            case R.id.btn_cost_first:
                //去参与
                if (vipUpDetail.getShoppingCount() > 0) {
                    doToast(getString(R.string.str_vip_tak_complete));
                } else {
                    EventBus.getDefault().post(new EventMsgHomeToPage(1));
                }
                break;
            case R.id.btn_sign:
                //签到
                long time = DateUtil.parseTimeMillis(vipUpDetail.getLastSignInTime());
                if (time > DateUtil.getNowMillis()) {
                    doToast(getString(R.string.str_vip_tak_complete));
                } else {
                    // The request passes the user id as memberId; only a body whose isSuccess is
                    // true triggers onResume, which refetches and redraws the counts and the sign
                    // row, so a failed sign-in leaves the page unchanged.
                    OkGo.<ResultObject>get(UrlConfig.getInstance().signInUrl)
                            .params("memberId", getUser().getId())
                            .execute(new ProgressResultCallback<ResultObject>(mActivity) {
                                @Override
                                public void onSuccess(Response<ResultObject> response) {
                                    ResultObject result = response.body();
                                    if (result != null && result.isSuccess()) {
                                        onResume();
                                    }
                                }
                            });
                }
                break;
            case R.id.btn_rule:
                transfer(RuleActivity.class);
                break;
            case R.id.card_btn:
                // Users with partner above 2 get no dialog, matching the '长期有效' label initHead
                // shows them; this test reads the stored user, while initHead reads vipUpDetail.
                if (getUser().getPartner() > 2) {
                    return;
                }
                showTaskDialog();

                break;
        }
    }

    /**
     * Builds the dialog for the btnLixi entry: only level type 2 restyles its icon and title and
     * relabels the confirm button, both buttons dismiss, and confirm also opens CopartnerActivity.
     */
    private void showLixi() {
        View v = View.inflate(mActivity, R.layout.dialog_main_vip_lixi, null);

        ImageView imgStatus = v.findViewById(R.id.img_status);
        TextView tvTitle = v.findViewById(R.id.tv_title);

        if (getUser().getLevelType() == 2) {
            imgStatus.setBackground(getBaseDrawable(R.drawable.ic_dialog_vip_3));
            tvTitle.setTextColor(Color.parseColor("#E9CF94"));
            ((TextView) v.findViewById(R.id.btn_confirm)).setText("知道了");
        }

        // The lambdas read the dialog field when clicked, by which time createDialog below has
        // assigned it.
        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            transfer(CopartnerActivity.class);
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());
    }

    /**
     * Level type 1 and above relabel the confirm button, yet confirm still dismisses and opens
     * CopartnerActivity; types 1 and 2 each get their own icon and title color, and type 0 keeps
     * the layout's own.
     */
    private void showShareInSecondDialog() {
        View v = View.inflate(mActivity, R.layout.dialog_main_vip_share_in_second, null);

        ImageView imgStatus = v.findViewById(R.id.img_status);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        if (getUser().getLevelType() >= 1) {
            ((TextView) v.findViewById(R.id.btn_confirm)).setText("知道了");
        }

        if (getUser().getLevelType() == 2) {
            imgStatus.setBackground(getBaseDrawable(R.drawable.ic_dialog_vip_3));
            tvTitle.setTextColor(Color.parseColor("#E9CF94"));
        } else if (getUser().getLevelType() == 1) {
            imgStatus.setBackground(getBaseDrawable(R.drawable.ic_dialog_vip_2));
            tvTitle.setTextColor(Color.parseColor("#875E2B"));
        }

        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            transfer(CopartnerActivity.class);
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());
    }

    /**
     * Lists the three partner tasks, each with a status image: sign-ins and joins are marked at 5
     * or more, team trading only when strictly above target; each line colors its current count.
     */
    private void showTaskDialog() {
        View v = View.inflate(mActivity, R.layout.dialog_main_vip_task, null);

        int color = mActivity.getBaseColor(R.color.main_theme);

        //1
        v.findViewById(R.id.img_sign_status).setSelected(vipUpDetail.getSignInCount() >= 5);
        String signPrefix = "1. 本周累计签到5天(";
        // One character after the 12-character prefix is colored: 3 sign-ins give '1.
        // 本周累计签到5天(3/5)' with index 12 colored, and a two-digit count would get only its first
        // digit colored.
        SpanUtils.applyColorRange((TextView) v.findViewById(R.id.tv_sign_title), signPrefix + vipUpDetail.getSignInCount() + "/5)", color, signPrefix.length(), signPrefix.length() + 1);

        //2
        v.findViewById(R.id.img_join_status).setSelected(vipUpDetail.getWeekJoinCount() >= 5);
        String joinPrefix = "2. 本周累计参与5次拼团(完成";
        String joinCount = String.valueOf(vipUpDetail.getWeekJoinCount());
        // Here the span covers the whole count string, so a count of any number of digits is
        // colored.
        SpanUtils.applyColorRange((TextView) v.findViewById(R.id.tv_join_title), joinPrefix + joinCount + "/5)", color, joinPrefix.length(), joinPrefix.length() + joinCount.length());

        //3
        v.findViewById(R.id.img_team_status).setSelected(vipUpDetail.getWeekTeamTrading() > vipUpDetail.getTargetTeamTrading());
        // The newline moves the target to a second line. Only teamTrading, the current trading, is
        // colored.
        String teamPrefix = "3. 本周团队拼购流水业绩达到\n" + vipUpDetail.getTargetTeamTrading() + "(";
        String teamTrading = TextUtil.toTrimmedString(vipUpDetail.getWeekTeamTrading());
        SpanUtils.applyColorRange((TextView) v.findViewById(R.id.tv_team_title), teamPrefix + teamTrading + "/" + vipUpDetail.getTargetTeamTrading() + ")", color, teamPrefix.length(), teamPrefix.length() + teamTrading.length());

        v.findViewById(R.id.btn_to_partner).setOnClickListener((v1) -> {
            dialog.dismiss();
            transfer(CopartnerActivity.class);
        });

        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        // Confirm switches the page to tab index 1; when partner is 2 or more, initThree moves it
        // on to index 2 because tab 2 is hidden.
        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            initThree(1);
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());
    }

    /**
     * Same styling rules as showShareInSecondDialog, applied to the dialog_main_vip_share_in
     * layout.
     */
    private void showShareInDialog() {
        View v = View.inflate(mActivity, R.layout.dialog_main_vip_share_in, null);
        ImageView imgStatus = v.findViewById(R.id.img_status);
        TextView tvTitle = v.findViewById(R.id.tv_title);

        if (getUser().getLevelType() >= 1) {
            ((TextView) v.findViewById(R.id.btn_confirm)).setText("知道了");
        }

        if (getUser().getLevelType() == 2) {
            imgStatus.setBackground(getBaseDrawable(R.drawable.ic_dialog_vip_3));
            tvTitle.setTextColor(Color.parseColor("#E9CF94"));
        } else if (getUser().getLevelType() == 1) {
            imgStatus.setBackground(getBaseDrawable(R.drawable.ic_dialog_vip_2));
            tvTitle.setTextColor(Color.parseColor("#875E2B"));
        }

        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            transfer(CopartnerActivity.class);
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());

    }

    /**
     * Picks the layout in order: partner 2 or above first, then user level 1, else the base
     * layout; confirm posts EventMsgHomeToPage(1).
     */
    private void showMakeMoneyDialog() {
        int layout;
        if (vipUpDetail.getPartner() >= 2) {
            layout = R.layout.dialog_main_vip_money_3;
        } else if (getUser().getLevel() == 1) {
            layout = R.layout.dialog_main_vip_money_2;
        } else {
            layout = R.layout.dialog_main_vip_money_1;
        }

        View v = View.inflate(mActivity, layout, null);

        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            EventBus.getDefault().post(new EventMsgHomeToPage(1));
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());
    }

    /**
     * Uses the same layout choice as showMakeMoneyDialog with the dialog_main_vip_* layouts; its
     * confirm posts the no-argument EventMsgHomeToPage.
     */
    private void showRedDialog() {
        int layout;
        if (vipUpDetail.getPartner() >= 2) {
            layout = R.layout.dialog_main_vip_3;
        } else if (getUser().getLevel() == 1) {
            layout = R.layout.dialog_main_vip_2;
        } else {
            layout = R.layout.dialog_main_vip_1;
        }

        View v = View.inflate(mActivity, layout, null);

        v.findViewById(R.id.btn_close).setOnClickListener((v1) -> {
            dialog.dismiss();
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener((v1) -> {
            dialog.dismiss();
            EventBus.getDefault().post(new EventMsgHomeToPage());
        });

        dialog = DialogHelper.getInstance().createDialog(mActivity, v, getScreenHeight());

    }

    /**
     * Layout for this page; it must contain every id that MainVipFragment$$ViewBinder requires, or
     * binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fg_main_vip;
    }
}
