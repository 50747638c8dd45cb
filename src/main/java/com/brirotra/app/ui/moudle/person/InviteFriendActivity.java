/*
 * Shows an invite-a-friend screen: onCreate binds the views, starts two network requests through
 * initData and fills the reward figures from the stored invite settings. The statistics response,
 * or an empty BeanInviteData when it is missing or fails, drives initView, which builds three list
 * tabs, the totals and the QR code. setQrCode then captures the poster layout into shareBitmap
 * shortly afterwards, and saveBitMap writes it. The robots response feeds initSystemNotice, whose
 * scrolling lines fall back to totalProfit, and onDestroy recycles the bitmap and stops the
 * scroller.
 */
package com.brirotra.app.ui.moudle.person;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.ztextviewlib.AutoVerticalScrollTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHomeSetting;
import com.brirotra.app.entity.BeanInviteData;
import com.brirotra.app.entity.BeanInviteRobot;
import com.brirotra.app.entity.ResultInviteData;
import com.brirotra.app.entity.ResultInviteRobots;
import com.brirotra.app.ui.base.LightPagerAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.fg.InviteFriendListFragment;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageFileManager;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.util.PermissionUtil;
import com.brirotra.app.util.QrCodeUtil;
import com.brirotra.app.util.ScreenshotUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.AutoVerticealScrollTextViewUtilCustom;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity implements MagicIndicatorHelper.OnIndicatorClickListener {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_group_type)
    ImageView imgGroupType;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.vg_content)
    ViewPager vgContent;
    @Bind(R.id.customCoordinatorLayout)
    CustomCoordinatorLayout customCoordinatorLayout;
    @Bind(R.id.btn_rule)
    TextView btnRule;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    @Bind(R.id.btn_share_weichat)
    LinearLayout btnShareWeichat;
    @Bind(R.id.btn_share_save)
    LinearLayout btnShareSave;
    @Bind(R.id.btn_share_show)
    LinearLayout btnShareShow;
    @Bind(R.id.img_qrcode)
    ImageView imgQrcode;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    @Bind(R.id.layout_share_bg)
    LinearLayout layoutShareBg;
    @Bind(R.id.btn_to_balance)
    LinearLayout btnToBalance;
    @Bind(R.id.tv_invite_amount)
    TextView tvInviteAmount;
    @Bind(R.id.tv_invite_person)
    TextView tvInvitePerson;
    @Bind(R.id.img_notice)
    ImageView imgNotice;
    @Bind(R.id.tv_notice)
    AutoVerticalScrollTextView tvNotice;
    @Bind(R.id.tv_inviteProfit)
    TextView tvInviteProfit;
    @Bind(R.id.tv_reorder_profit_total)
    TextView tvReorderProfitTotal;
    @Bind(R.id.tv_reorder_profit)
    TextView tvReorderProfit;
    @Bind(R.id.tv_invite_child_profit)
    TextView tvInviteChildProfit;

    /**
     * Kept so the loop listener can show the icon of the robot whose line is currently displayed;
     * it stays null until robots arrive.
     */
    private List<BeanInviteRobot> robotList;
    private AutoVerticealScrollTextViewUtilCustom aUtil;
    private String saveFilePath;//图片保存路径
    /**
     * Null until the delayed capture in setQrCode runs, and recycled and cleared again in
     * onDestroy.
     */
    private Bitmap shareBitmap;//生成的要保存的图片

    /**
     * This fallback reward total is used when no invite settings are stored, and as the amount in
     * notice lines whose robot balance is 0.
     */
    private double totalProfit = 29d;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend_list);
        // Binding must follow setContentView so the views exist, and must come before initData,
        // whose callbacks write into the bound views.
        ButterKnife.bind(this);
        initData();
        BeanHomeSetting.InviteNewSettingBean homeSetting = UserDataManager.getInstance().getInviteNewSetting();
        if (homeSetting != null){
            tvInviteProfit.setText(TextUtil.toTrimmedString(homeSetting.getInviteProfit()));
            tvInviteChildProfit.setText(TextUtil.toTrimmedString(homeSetting.getInviteChildProfit()));
            tvReorderProfit.setText(TextUtil.toTrimmedString(homeSetting.getReOrderProfit()) + "元");
            // The total is the per-repeat reward times the maximum repeat count, plus both invite
            // rewards. For example, reOrderProfit 2, reOrderMaxTime 5, inviteChildProfit 3 and
            // inviteProfit 6 give 2*5+3+6 = 19. Without settings the value stays 29.
            totalProfit = homeSetting.getReOrderProfit() * homeSetting.getReOrderMaxTime()  + homeSetting.getInviteChildProfit() + homeSetting.getInviteProfit();
            tvReorderProfitTotal.setText(TextUtil.toTrimmedString(totalProfit));
        }
    }

    private void initData() {
        // Both the success path and the error path call initView; an empty BeanInviteData is used
        // whenever the body is missing, unsuccessful or has no data, so the tabs and QR code are
        // still built with the bean's default counts.
        OkGo.<ResultInviteData>get(UrlConfig.getInstance().inviteStatisticUrl)
                .execute(new ResultCallback<ResultInviteData>() {
                    @Override
                    public void onSuccess(Response<ResultInviteData> response) {
                        ResultInviteData body = response.body();
                        if (body != null && body.isSuccess() && body.getData() != null) {
                            BeanInviteData data = body.getData();
                            initView(data);
                        } else {
                            BeanInviteData data = new BeanInviteData();
                            initView(data);
                        }
                    }

                    @Override
                    public void onError(Response<ResultInviteData> response) {
                        super.onError(response);
                        BeanInviteData data = new BeanInviteData();
                        initView(data);
                    }
                });

        // When this request fails or returns no robots, initSystemNotice is never called, and aUtil
        // and robotList stay null.
        OkGo.<ResultInviteRobots>get(UrlConfig.getInstance().robotsUrl)
                .execute(new ResultCallback<ResultInviteRobots>() {
                    @Override
                    public void onSuccess(Response<ResultInviteRobots> response) {
                        ResultInviteRobots body = response.body();
                        // The non-empty check matters because initSystemNotice reads the first
                        // robot's icon immediately.
                        if (body != null && body.isSuccess() && body.getData() != null && body.getData().size() > 0) {
                            initSystemNotice(body.getData());
                        }
                    }

                    @Override
                    public void onError(Response<ResultInviteRobots> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置系统公告栏
     */
    private void initSystemNotice(List<BeanInviteRobot> data) {
        this.robotList = data;
        // The first icon is shown at once; after that the loop listener swaps it to match the line
        // on screen.
        ImageLoadUtil.loadTransformedImage(mActivity, robotList.get(0).getIcon(), imgNotice);

        ArrayList<CharSequence> tips = new ArrayList<>();
        for (BeanInviteRobot invitePerson : robotList) {
            double profit = invitePerson.getPlatformBalance();
            // A robot with a zero balance reports totalProfit instead, so with a total of 19 that
            // line shows 19 rather than 0.
            tips.add(invitePerson.getUsername() + " 刚刚领取了" + TextUtil.toTrimmedString(profit == 0 ? totalProfit : profit) + "元");
        }

        // tips holds one line per robot in list order, so the index passed to onLoopChange also
        // indexes robotList.
        aUtil = new AutoVerticealScrollTextViewUtilCustom(tvNotice, tips);
        aUtil.setDuration(5000).start();

        aUtil.setOnLoopListener(new AutoVerticealScrollTextViewUtilCustom.OnLoopChangeListener() {
            @Override
            public void onLoopChange(int index) {
                ImageLoadUtil.loadTransformedImage(mActivity, robotList.get(index).getIcon(), imgNotice);
            }
        });
    }


    private void initView(BeanInviteData data) {
        // Each title carries the count for one status, in the same order as fragments 0, 1 and 2
        // added below, so tab i matches page i.
        String[] titles = new String[]{"未参与" + data.getStatusNewCount() + "人",
                "参与中" + data.getStatusInProgressCount() + "人",
                "已完成" + data.getStatusDoneCount() + "人"};
        CommonNavigator commonNavigator = MagicIndicatorHelper.getInstance().createPagerNavigator(this, titles, this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(InviteFriendListFragment.newInstance(0));
        fragments.add(InviteFriendListFragment.newInstance(1));
        fragments.add(InviteFriendListFragment.newInstance(2));
        // Adjust mode spreads the three titles across the indicator's width, and pivot scrolling
        // is turned off.
        commonNavigator.setEnablePivotScroll(false);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the indicator in step with page swipes; title taps go the
        // other way, through onIndicatorTitleClick.
        ViewPagerHelper.bind(magicIndicator, vgContent);
        LightPagerAdapter pagerAdapter = new LightPagerAdapter(getSupportFragmentManager(), fragments);
        vgContent.setAdapter(pagerAdapter);

        // These counts are shown with String.valueOf of the raw numbers, unlike the settings
        // values, which are formatted with toTrimmedString.
        tvInviteAmount.setText(String.valueOf(data.getTotalInviteProfit()));
        tvInvitePerson.setText(String.valueOf(data.getInviteCount()));
        // Because initView sets the QR code, the QR code and the poster capture are redone each
        // time the statistics callback runs.
        setQrCode(UrlConfig.getInstance().getInviteUrl());



    }


    /**
     * 生成二维码
     */
    private void setQrCode(String inviteUrl) {
        // Shows the logged-in user's invitation code and a QR image that encodes inviteUrl at a
        // size taken from R.dimen.x_450px.
        tvInviteCode.setText(getLoginUser().getInvitationCode());
        final Bitmap createQrCode = QrCodeUtil.createQrCode(inviteUrl, getBaseDimension(R.dimen.x_450px));
        imgQrcode.setImageBitmap(createQrCode);
        //延时截取分享图片
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shareBitmap = ScreenshotUtil.captureView(layoutShareBg);
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        // Recycling frees the bitmap's pixels, and nulling the field keeps saveBitMap from
        // touching a recycled bitmap. Any exception here is caught and printed, so super.onDestroy
        // still runs.
        try {
            if (shareBitmap != null) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
            aUtil.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onIndicatorTitleClick(int index) {
        // The index is the tapped title's position, which matches the fragment order set in
        // initView.
        vgContent.setCurrentItem(index);
    }


    @OnClick({R.id.btn_rule, R.id.btn_to_balance, R.id.btn_share_weichat, R.id.btn_share_save, R.id.btn_share_show})
    public void onClick(View view) {
        // All five buttons listed in @OnClick end up here and are told apart by their view id.
        switch (view.getId()) {
            case R.id.btn_rule:
                showRule();
                break;
            case R.id.btn_to_balance:
                BalanceDetailActivity.start(mActivity, BalanceDetailActivity.BALANCE_INCOMING);
                break;
            case R.id.btn_share_weichat:
                WeChatShareUtil.getInstance().shareAppWebpage(mActivity);
                break;
            case R.id.btn_share_save:
                // Saving needs both storage permissions; otherwise they are requested, and the
                // save resumes in onRequestPermissionsResult.
                if (PermissionUtil.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionUtil.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveBitMap();
                } else {
                    PermissionUtil.requestPermissions(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.btn_share_show:
                ShowInviteFriendCodeActivity.start(mActivity, getLoginUser().getInvitationCode());
                break;
        }
    }

    /**
     * 保存的图片文件名
     */
    String fileName = "invite_friend.jpg";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is checked by querying both permissions again, not through requestCode or
        // grantResults, so any permission result re-enters the save path once both are held.
        if (PermissionUtil.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtil.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveBitMap();
        } else {
            doToast("您未授予存储权限，无法保存");
        }
    }

    /**
     * 保存bitmap
     */
    private void saveBitMap() {
        // The file is written only on the first save, while saveFilePath is still empty. Later
        // taps just repeat the toast and the gallery notification for the same path. Before the
        // poster is captured there is nothing to save yet.
        if (shareBitmap == null) {
            return;
        }
        if (StringUtils.isEmpty(saveFilePath)) {
            saveFilePath = ImageFileManager.getInstance().getSavePath(fileName, mActivity);
            ImageFileManager.getInstance().saveBitmap(mActivity, shareBitmap, saveFilePath, fileName);
        }
        doToast("邀请码图片保存在" + new File(saveFilePath).getParentFile().getPath() + "中");
        ImageFileManager.getInstance().notifyGallery(mActivity, saveFilePath, fileName);
    }


    /**
     * Holds the rule dialog so its buttons can dismiss it; each call to showRule replaces it.
     */
    Dialog newDialog = null;

    /**
     * 邀请码规则
     */
    private void showRule() {
        // The dialog's texts carry [price] and [time] markers that are replaced with settings
        // values; without settings they keep the layout's wording.
        View view = View.inflate(mActivity, R.layout.dialog_rule_invite, null);
        BeanHomeSetting.InviteNewSettingBean homeSetting = UserDataManager.getInstance().getInviteNewSetting();
        if (homeSetting != null){
            // Also refreshes the activity's own invite reward text from the current settings.
            tvInviteProfit.setText(TextUtil.toTrimmedString(homeSetting.getInviteProfit()));
        }
        if (homeSetting != null){
            TextView inviteProfitText = view.findViewById(R.id.tv_invite_profit);
            inviteProfitText.setText(inviteProfitText.getText().toString().trim().replace("[price]", TextUtil.toTrimmedString(homeSetting.getInviteProfit())));
            TextView reorderProfitText = view.findViewById(R.id.tv_reorder_profit);
            reorderProfitText.setText(reorderProfitText.getText().toString().trim().replace("[price]", TextUtil.toTrimmedString(homeSetting.getInviteChildProfit())));
            TextView totalProfitText = view.findViewById(R.id.tv_total_profit);
            // The total line takes two values: the per-repeat reward for [price] and the maximum
            // repeat count for [time].
            totalProfitText.setText(totalProfitText.getText().toString().trim().replace("[price]", TextUtil.toTrimmedString(homeSetting.getReOrderProfit())).replace("[time]",TextUtil.toTrimmedString(homeSetting.getReOrderMaxTime())));
        }

        // These listeners read newDialog only when clicked, by which time createDialog at the end
        // of this method has assigned it.
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();
            }
        });
        newDialog = DialogHelper.getInstance().createDialog(mActivity, view, getScreenHeight());
    }

}
