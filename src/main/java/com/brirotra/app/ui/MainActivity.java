/*
 * Hosts the app's five-tab main screen: a non-swipeable pager of fragments switched by a bottom
 * bar, with the current tab tracked in lastItem by checkPage. onCreate also asks once for push
 * consent, which is remembered in SpUtil flags. It refreshes the login token, checks the server
 * for a newer version, and shows the share tab only for user level 2 and up. An update that needs
 * storage permission parks its URL in newAppUrl until onRequestPermissionsResult resumes it. Tabs
 * other than home send logged-out users to LoginActivity, and a second back press within 2 seconds
 * closes the app.
 */
package com.brirotra.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanToken;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.entity.NewVersion;
import com.brirotra.app.entity.ResultToken;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.MainHomeFragment;
import com.brirotra.app.ui.moudle.makemoney.fg.MainMakeMoneyFragment;
import com.brirotra.app.ui.moudle.person.fg.MainPersonFragment;
import com.brirotra.app.ui.moudle.share.MainShareFragment;
import com.brirotra.app.ui.moudle.vip.MainVipFragment;
import com.brirotra.app.ui.publics.LoginActivity;
import com.brirotra.app.ui.base.LightPagerAdapter;
import com.brirotra.app.util.ApkUpdater;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.NotificationUtil;
import com.brirotra.app.util.PermissionUtil;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.widget.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @Bind(R.id.vg_content)
    NoScrollViewPager vgContent;
    @Bind(R.id.btn_home)
    LinearLayout btnHome;
    @Bind(R.id.btn_person)
    LinearLayout btnPerson;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.btn_vip)
    LinearLayout btnVip;
    @Bind(R.id.btn_make_money)
    LinearLayout btnMakeMoney;
    @Bind(R.id.btn_share)
    LinearLayout btnShare;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long firstTime;
    /**
     * Carries the download URL from the update dialog across the storage-permission request to
     * onRequestPermissionsResult.
     */
    private String newAppUrl = "";

    @Override
    protected boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Makes the status bar transparent and draws content beneath it; checkPage later switches
        // fitsSystemWindows per tab.
        immersionBar.transparentStatusBar().fitsSystemWindows(false).init();

        // List order fixes the page indexes that checkPage and onClick use: 0 home, 1 make money,
        // 2 vip, 3 share, 4 person. setItemSelected assumes llBottom's children follow the same
        // order.
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new MainHomeFragment());
        fragmentArrayList.add(new MainMakeMoneyFragment());
        fragmentArrayList.add(new MainVipFragment());
        fragmentArrayList.add(new MainShareFragment());
        fragmentArrayList.add(new MainPersonFragment());
        LightPagerAdapter mainPagerAdapter = new LightPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        vgContent.setAdapter(mainPagerAdapter);
        // lastItem is still -1 here, so the home tab is selected and no previous tab is
        // deselected.
        checkPage(0);
        if (isLogin()) {
            refreshInfo();
        }
        // Push consent: isAgree set means push starts at once. Otherwise the dialog appears unless
        // the user has already refused, as recorded in isRejure.
        boolean isAgree = SpUtil.getBoolean(mActivity, "isAgree");
        boolean isRefused = SpUtil.getBooleanWithDefault(mActivity, "isRejure", false);
        if (isAgree) {
            initPush();
        } else if (!isRefused) {
            // The dialog asks whether to turn on push notifications for group progress and warns
            // that cancelling stops future prompts.
            DialogHelper.getInstance().showConfirmDialogWithCancel(mActivity, "温馨提示", "开启", "取消", "是否开启推送服务,便于通知参团进度?\n取消将不会再提示", new DialogHelper.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    SpUtil.putBoolean(mActivity, "isAgree", true);
                    initPush();
                }
            }, new DialogHelper.OnCancelListener() {
                @Override
                public void onCancel() {
                    SpUtil.putBoolean(mActivity, "isAgree", false);
                    // Setting isRejure makes the else-if above false on every later launch, so the
                    // prompt never returns.
                    SpUtil.putBoolean(mActivity, "isRejure", true);
                }
            });

        }
        //检测app升级
        OkGo.<String>get(UrlConfig.getInstance().newVersionUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().trim();
                        final NewVersion newVersion = JsonUtil.getInstance().fromJson(data, NewVersion.class);
                        // The update dialog appears only when the server's version number is
                        // higher than the installed versionCode, for example installed 5 against
                        // server 6; equal or lower values show nothing.
                        if (newVersion != null && SystemUtils.getVersionCode(mActivity) < newVersion.getVersion()) {
                            DialogHelper.getInstance().showConfirmDialogWithCancel(mActivity, newVersion.getVersionName() + "全新上线", "立即更新", "稍后更新", newVersion.getDescription(), new DialogHelper.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Without both storage permissions, the URL is saved and
                                    // permission is requested, and the download continues in
                                    // onRequestPermissionsResult. With both permissions, it starts
                                    // at once.
                                    if (!PermissionUtil.hasPermission(mActivity, "android.permission.READ_EXTERNAL_STORAGE")
                                            || !PermissionUtil.hasPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        newAppUrl = newVersion.getUrl();
                                        PermissionUtil.requestPermissions(mActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                                        return;
                                    }
                                    ApkUpdater.getInstance().downloadApk(newVersion.getUrl(), mActivity);
                                }
                            }, new DialogHelper.OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
        // Visibility is decided once per onCreate from levelType. GONE keeps btnShare as a child
        // of llBottom, so the tab indexes used by setItemSelected stay aligned.
        if (getLoginUser() != null && getLoginUser().getLevelType() >= 2) {
            btnShare.setVisibility(View.VISIBLE);

        } else {
            btnShare.setVisibility(View.GONE);
        }
    }

    public void initPush() {
        // Requests notification permission before push init; any exception from PushUtil init is
        // printed and swallowed so onCreate carries on.
        NotificationUtil.requestNotificationPermission(mActivity);
        try {
            PushUtil.getInstance().init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. For this one, the stored newAppUrl is downloaded only
        // if both storage permissions are now held; otherwise a toast says the update can't
        // proceed.
        if (requestCode != AppConstants.requestCodeAddress) {//只处理升级时申请的存储权限
            return;
        }
        if (PermissionUtil.hasPermission(mActivity, "android.permission.READ_EXTERNAL_STORAGE")
                && PermissionUtil.hasPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ApkUpdater.getInstance().downloadApk(newAppUrl, mActivity);
        } else {
            doToast("未完整授予存储权限，无法更新软件");
        }
    }

    @Override
    @RequiresApi(api = 26)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10086 is handled. canRequestPackageInstalls needs API 26, hence
        // @RequiresApi; install proceeds only when the permission is granted.
        if (requestCode == 10086) {//安装应用的回调
            boolean canInstall = mActivity.getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                doToast("您未授予安装位置来源应用权限，无法更新");
            } else {
                ApkUpdater.getInstance().installApk(mActivity);
            }
        }
    }

    /**
     * 修改主页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHomePage(EventMsgHomeToPage msg) {
        // ThreadMode.MAIN delivers the event on the UI thread, which checkPage needs because it
        // touches views.
        checkPage(msg.page);
    }

    private void refreshInfo() {
        OkGo.<ResultToken>get(UrlConfig.getInstance().refreshTokenUrl)
                .execute(new ResultCallback<ResultToken>() {
                    @Override
                    public void onSuccess(Response<ResultToken> response) {
                        ResultToken result = response.body();
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            BeanToken token = result.getData();
                            // The stored token is head and token joined with no separator, e.g.
                            // head "x-" and token "123" give "x-123". saveUser then persists the
                            // user and refreshes the auth header.
                            String tokenStr = token.getTokenHead() + token.getToken();

                            BeanUser user = getLoginUser();
                            user.setToken(tokenStr);
                            MyApplication.getInstance().saveUser(user);
                        } else {
                            //刷新token失败
                            MyApplication.getInstance().resetUserAndHeader();
                        }
                    }

                    @Override
                    public void onError(Response<ResultToken> response) {
                        // A failed request logs the user out completely, unlike an unsuccessful
                        // result above, which only clears user data: it clears the user, reports
                        // the error, opens LoginActivity and finishes this screen.
                        super.onError(response);
                        MyApplication.getInstance().resetUserAndHeader();
                        serverError();
                        transfer(LoginActivity.class);
                        finish();
                    }
                });
    }

    @Override
    protected boolean isFinishWidthEvents() {
        return false;
    }

    @OnClick({R.id.btn_home, R.id.btn_vip, R.id.btn_make_money, R.id.btn_share, R.id.btn_person})
    public void onClick(View v) {
        // Every tab except home requires login; logged-out taps go to LoginActivity with the
        // from-main flag and leave the current page unchanged.
        if (v.getId() != R.id.btn_home && !isLogin()) {
            transfer(LoginActivity.class, true, AppConstants.isFromMainKey);
            return;
        }
        switch (v.getId()) {
            case R.id.btn_home:
                checkPage(0);
                break;
            case R.id.btn_vip:
                checkPage(2);

                break;
            case R.id.btn_make_money:
                checkPage(1);
                break;
            case R.id.btn_share:
                checkPage(3);
                break;
            case R.id.btn_person:
                checkPage(4);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private int lastItem = -1;

    /**
     * Repeated selection of the current tab returns early. Otherwise it jumps without animation,
     * highlights the new tab and un-highlights the old one. For example, going from 0 to 2 selects
     * 2, deselects 0, stores 2, and turns on fitsSystemWindows.
     */
    private void checkPage(int position) {
        if (position == lastItem) {
            return;
        }
        vgContent.setCurrentItem(position, false);
        setItemSelected(position, true);
        if (lastItem != -1) {
            setItemSelected(lastItem, false);
        }
        lastItem = position;
        // Only the vip page (index 2) fits system windows; every other page draws under the
        // transparent status bar.
        if (position == 2) {
            immersionBar.fitsSystemWindows(true).init();
        } else {
            immersionBar.fitsSystemWindows(false).init();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: firstTime 0, press at 10000 ms gives a gap over 2000, so the toast shows and
        // firstTime becomes 10000. A press at 11500 gives a gap of 1500, so every other tracked
        // activity is finished and this one closes.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            doToast("再按一次，退出应用");
            firstTime = secondTime;
        } else {
            MyApplication.getInstance().finishAllActivity();
            super.onBackPressed();
        }
    }

    /**
     * Toggles the selected state of the first and third children of the tab at that llBottom
     * index, so each tab layout must have at least three children.
     */
    private void setItemSelected(int position, boolean selected) {
        LinearLayout llm = (LinearLayout) (llBottom.getChildAt(position));
        llm.getChildAt(0).setSelected(selected);
        llm.getChildAt(2).setSelected(selected);
    }
}
