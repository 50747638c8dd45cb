/*
 * Shows the earnings screen: two tabs switching between a local panel and a buyer panel, balance
 * and profit figures, an optional guide video card, and buttons that open other screens or fetch a
 * share link. initView wires the tab listener, checks the local tab and decides whether the guide
 * card shows. Each onResume asks UserDataManager to refresh and then fills the figures from
 * getUser(). onClick dispatches on the view id, and four of its cases go through openLocalLife,
 * which asks for confirmation, runs a GET request and opens the returned link.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanGuird;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.ResultShareLink;
import com.brirotra.app.entity.ReultGrirdList;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.makemoney.MoneyRateActivity;
import com.brirotra.app.ui.moudle.makemoney.PlatformProductActivity;
import com.brirotra.app.ui.moudle.makemoney.SearchPlatformActivity;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.moudle.makemoney.util.PlatformUtil;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.ui.moudle.person.TakeOutBalanceActivity;
import com.brirotra.app.ui.publics.WebViewActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.widget.CustomUniversalMediaController;
import com.brirotra.app.widget.CustomVideoView;

public class MainMakeMoneyFragment extends BaseV4Fragment {
    @Bind(R.id.btn_question)
    ImageView btnQuestion;
    @Bind(R.id.tv_hint_1)
    TextView tvHint1;
    @Bind(R.id.btn_take_out)
    TextView btnTakeOut;
    @Bind(R.id.btn_amout_detail)
    TextView btnAmoutDetail;
    @Bind(R.id.btn_radio_local)
    RadioButton btnRadioLocal;
    @Bind(R.id.btn_radio_buy)
    RadioButton btnRadioBuy;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.ll_local)
    LinearLayout llLocal;
    @Bind(R.id.ll_buyer)
    LinearLayout llBuyer;
    @Bind(R.id.btn_search)
    CardView btnSearch;
    @Bind(R.id.btn_local_elme)
    LinearLayout btnLocalElme;
    @Bind(R.id.btn_local_meituan)
    LinearLayout btnLocalMeituan;
    @Bind(R.id.btn_local_meituan_hotel)
    LinearLayout btnLocalMeituanHotel;
    @Bind(R.id.btn_local_meituan_super)
    LinearLayout btnLocalMeituanSuper;
    @Bind(R.id.btn_jd)
    LinearLayout btnJd;
    @Bind(R.id.btn_pdd)
    LinearLayout btnPdd;
    @Bind(R.id.btn_taobao)
    LinearLayout btnTaobao;
    @Bind(R.id.btn_tianmao)
    LinearLayout btnTianmao;
    @Bind(R.id.tv_interestProfit)
    TextView tvInterestProfit;
    @Bind(R.id.tv_todayProfit)
    TextView tvTodayProfit;
    @Bind(R.id.tv_deposit)
    TextView tvDeposit;
    @Bind(R.id.tv_depositProfitTotal)
    TextView tvDepositProfitTotal;
    @Bind(R.id.tv_annualizedRate)
    TextView tvAnnualizedRate;
    @Bind(R.id.videoView)
    CustomVideoView videoView;
    @Bind(R.id.media_controller)
    CustomUniversalMediaController mediaController;
    @Bind(R.id.video_layout)
    FrameLayout videoLayout;
    @Bind(R.id.btn_not_show)
    TextView btnNotShow;
    @Bind(R.id.card_use_guide)
    CardView cardUseGuide;
    @Bind(R.id.btn_xiaofeijin)
    LinearLayout btnXiaofeijin;
    @Bind(R.id.btn_xiaofeijin_shouyi)
    LinearLayout btnXiaofeijinShouyi;
    @Bind(R.id.btn_lilv)
    LinearLayout btnLilv;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Holds the first guide item from the last successful guide request; only its URL is read, to
     * start the video.
     */
    private BeanGuird beanGuird;

    /**
     * Starts false and becomes true on the first completed refresh, staying true for the life of
     * this fragment instance. Later resumes therefore keep the user's scroll position.
     */
    boolean isSetScroll = false;

    /**
     * The layout returned here must contain every id that the binder looks up, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fg_main_make_money;
    }


    @Override
    protected void initView() {
        // The listener is attached before the local tab is checked. If that check changes the
        // group's state, the listener runs at once and sets the first panels and background.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exactly one panel is visible at a time. Any checked id other than btn_radio_buy,
                // including -1 when the group is cleared, shows the local panel.
                llBuyer.setVisibility(checkedId == R.id.btn_radio_buy ? View.VISIBLE : View.GONE);
                llLocal.setVisibility(checkedId == R.id.btn_radio_buy ? View.GONE : View.VISIBLE);
                // The group's background swaps between the right-tab drawable for the buyer tab
                // and the left-tab drawable otherwise.
                radioGroup.setBackground(getBaseDrawable(checkedId == R.id.btn_radio_buy ? R.drawable.ic_make_money_tab_right : R.drawable.ic_make_money_tab_left));
            }
        });
        // Selecting the local tab starts the screen on the local panel.
        btnRadioLocal.setChecked(true);
        mActivity.immersionBar.keyboardEnable(true);

        setGuideView();
    }

    /**
     * Shows or hides the guide card from a stored flag whose default is true, so a first run shows
     * it. It is called from initView and again after btn_not_show writes false; that second call
     * takes the else branch and hides the card.
     */
    private void setGuideView() {
        if (SpUtil.getBooleanWithDefault(mActivity, AppConstants.isShowGuideKey, true)) {
            cardUseGuide.setVisibility(View.VISIBLE);
            // The video is requested only while the guide is visible. Only the first list item is
            // used; a null or empty list leaves the video uninitialised while the card stays
            // visible. Tagged with this page, so its answer stops when the page's view goes.
            OkGo.<ReultGrirdList>get(UrlConfig.getInstance().userGuideUrl).tag(this).execute(new ResultCallback<ReultGrirdList>() {
                @Override
                public void onSuccess(Response<ReultGrirdList> response) {
                    if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                        beanGuird = response.body().getData().get(0);
                        videoView.setMediaController(mediaController);
                        videoView.initVideoParam(Uri.parse(beanGuird.getUrl()));
                    }
                }
            });
        } else {
            cardUseGuide.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh starts on each resume, and the screen is updated only from its completion
        // callback.
        UserDataManager.getInstance().refreshMakeMoney(new UserDataManager.RefreshListener() {
            @Override
            public void onRefreshComplete() {
                // The figures are saved already; a page whose view has gone shows nothing.
                if (getView() == null) {
                    return;
                }
                // With no stored user, the text views keep their previous text, but the one-time
                // scroll below still runs.
                BeanUser beanUser = getUser();
                if (beanUser != null) {
                    // Interest profit and deposit are shown with two decimals, while the deposit
                    // profit total and today's profit use three.
                    tvInterestProfit.setText(TextUtil.formatTwoDecimals(beanUser.getInterestProfit()));
                    tvDeposit.setText(TextUtil.formatTwoDecimals(beanUser.getDeposit()));
                    tvDepositProfitTotal.setText(TextUtil.formatThreeDecimals(beanUser.getDepositProfitTotal()));
                    tvTodayProfit.setText(TextUtil.formatThreeDecimals(beanUser.getTodayProfit()));
                    // The annualized rate is shown as returned, with a percent sign appended.
                    tvAnnualizedRate.setText(beanUser.getAnnualizedRate() + "%");
                }

                if (!isSetScroll) {
                    isSetScroll = true;
                    scrollView.scrollTo(0, 0);
                }

            }
        });
    }

    @OnClick({R.id.btn_question, R.id.btn_take_out, R.id.btn_amout_detail, R.id.btn_search, R.id.btn_local_elme,
            R.id.btn_local_meituan, R.id.btn_local_meituan_hotel, R.id.btn_local_meituan_super,
            R.id.btn_jd, R.id.btn_pdd, R.id.btn_taobao, R.id.btn_tianmao, R.id.btn_not_show, R.id.btn_xiaofeijin,
            R.id.btn_xiaofeijin_shouyi, R.id.btn_lilv
    })
    public void onClick(View view) {
        // btn_question is one of the ids wired to this method but has no case here, so its clicks
        // do nothing.
        switch (view.getId()) {
            case R.id.btn_xiaofeijin:
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_DEPOSIT);
                break;
            case R.id.btn_lilv:
                transfer(MoneyRateActivity.class);
                break;

            // The consumption-fund profit button and the amount-detail button open the same detail
            // screen with BALANCE_DEPOSIT_PROFIT.
            case R.id.btn_xiaofeijin_shouyi:
            case R.id.btn_amout_detail:
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_DEPOSIT_PROFIT);
                break;
            case R.id.btn_not_show:
                // Saving false before calling setGuideView is what makes that call hide the card.
                // The flag also stays false for later views of this screen.
                SpUtil.putBoolean(mActivity, AppConstants.isShowGuideKey, false);
                setGuideView();
                break;
            case R.id.btn_search:
                transfer(SearchPlatformActivity.class);
                break;
            // Each local button passes its own platform choice and type code to openLocalLife:
            // false with 0, or true with 2, 8 or 4.
            case R.id.btn_local_elme://饿了么
                openLocalLife(false, 0);
                break;
            case R.id.btn_local_meituan://美团
                openLocalLife(true, 2);
                break;
            case R.id.btn_local_meituan_hotel://美团酒店
                openLocalLife(true, 8);
                break;
            case R.id.btn_local_meituan_super://美团超市
                openLocalLife(true, 4);
                break;
            case R.id.btn_pdd:
                PlatformProductActivity.start(mActivity, PlatformType.PLATFORM_PDD);
                break;
            case R.id.btn_jd:
                PlatformProductActivity.start(mActivity, PlatformType.PLATFORM_JD);
                break;
            // The two remaining platform buttons only show the same fixed toast and open nothing.
            case R.id.btn_taobao:
                doToast("暂未开放,敬请期待");
                break;
            case R.id.btn_tianmao:
                doToast("暂未开放,敬请期待");
                break;

            case R.id.btn_take_out:
                // Withdrawal opens only when interest profit is above zero; no stored user, zero or
                // a negative value shows a toast and stops here.
                if (getUser() == null || getUser().getInterestProfit() <= 0) {
                    doToast(R.string.not_deposit_profit);
                    return;
                }
                TakeOutBalanceActivity.start(mActivity, BalanceDetailActivity.BALANCE_DEPOSIT_PROFIT);
                break;
        }

    }


    /**
     * Shows a confirm dialog describing the chosen local platform. Only after the user confirms
     * does it request a share link and open it. The request carries no tag, unlike the guide
     * request.
     */
    private void openLocalLife(final boolean isMetuan, final int type) {
        // The dialog text is chosen from both flags. For example, isMetuan true with type 2 gives
        // platform_meitaun_lixi_desc, true with 8 or 4 gives platform_hotel_lixi_desc, and false
        // gives platform_eleme_lixi_desc whatever the type.
        int content = isMetuan ? (type == 2 ? R.string.platform_meitaun_lixi_desc : R.string.platform_hotel_lixi_desc) : R.string.platform_eleme_lixi_desc;
        DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, getString(R.string.platform_dialog_title), "好的", getString(content), new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The URL depends only on isMetuan, clientSource is always 0 and type is passed
                // through. The hotel button, for example, sends type=8 to meituanRedPacketUrl.
                GetRequest rq = OkGo.get(isMetuan ? UrlConfig.getInstance().meituanRedPacketUrl : UrlConfig.getInstance().elmRedPacketUrl).params("clientSource", 0)
                        .params("type", type);
                // ProgressResultCallback is given the activity, which it receives for the duration
                // of the request.
                rq.execute(new ProgressResultCallback<ResultShareLink>(mActivity) {
                    @Override
                    public void onSuccess(Response<ResultShareLink> response) {
                        ResultShareLink resultShareLink = response.body();
                        // A null body or a result whose isSuccess is false ends here, with no
                        // message from this method.
                        if (resultShareLink != null && resultShareLink.isSuccess()) {
                            // The same link is handled two ways: when isMetuan is true it opens
                            // inside the in-app web view; otherwise a dialog offers to open it in
                            // another app, using the local-platform icon.
                            if (isMetuan) {
                                WebViewActivity.start(mActivity, resultShareLink.getData().getShareLink());
                            } else {
                                PlatformUtil.showToOtherAppDialog(mActivity, resultShareLink.getData().getShareLink(), R.drawable.ic_make_money_elme);
                            }
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
            }
        });
    }
}
