/*
 * Shows the guide's avatar, name and WeChat ID, with two copy actions. onCreate requests the
 * guide's data, and a reply with a non-empty WeChat ID fills the views and defaultTeacherWeiChat.
 * When the request finishes, the home setting, if present, supplies the platform ID and fills the
 * guide views only when no guide ID arrived. One button copies the guide ID directly; the other
 * opens a dialog that offers the platform ID.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHomeSetting;
import com.brirotra.app.entity.ResultBeanGuirdTeacher;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.widget.MyCustomTitleBar;

public class GiftActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.ic_header)
    ImageView icHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_weichat_account)
    TextView tvWeichatAccount;
    @Bind(R.id.btn_copy_weichat)
    TextView btnCopyWeichat;
    @Bind(R.id.btn_copy_2)
    TextView btnCopy2;
    /**
     * Null until the guide reply or the home-setting fallback sets it; the btn_copy_weichat button
     * copies whatever it holds at tap time.
     */
    private String defaultTeacherWeiChat;
    // Empty until the home setting gives it, so the btn_copy_2 dialog can open before then.
    private String defaultPlatformWeichat = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        ButterKnife.bind(this);

        OkGo.<ResultBeanGuirdTeacher>get(UrlConfig.getInstance().guideTeacherUrl)
                .execute(new ProgressResultCallback<ResultBeanGuirdTeacher>(mActivity) {
                    @Override
                    public void onSuccess(Response<ResultBeanGuirdTeacher> response) {
                        ResultBeanGuirdTeacher resultBeanGuirdTeacher = response.body();

                        if (resultBeanGuirdTeacher != null && resultBeanGuirdTeacher.getData() != null
                                && !StringUtils.isEmpty(resultBeanGuirdTeacher.getData().getWechat())) {
                            defaultTeacherWeiChat = resultBeanGuirdTeacher.getData().getWechat();
                            setWeiChat(resultBeanGuirdTeacher.getData().getIcon()
                                    , resultBeanGuirdTeacher.getData().getWechat()
                                    , resultBeanGuirdTeacher.getData().getUserName());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Called from onFinish rather than onSuccess, so the platform ID and the
                        // fallback are read whether or not the request succeeded. It also runs
                        // after any guide ID has been stored, so the emptiness check in
                        // getDefaultSetting sees that ID.
                        getDefaultSetting();
                    }
                });

    }

    /**
     * The name is set only when non-empty, so the fallback call with "" leaves whatever tvName
     * already shows.
     */
    private void setWeiChat(String icon, String wechat, String userName) {
        ImageLoadUtil.loadTransformedImage(mActivity, icon, icHeader);
        tvWeichatAccount.setText(wechat);
        if (!StringUtils.isEmpty(userName)) {
            tvName.setText(userName);
        }
    }

    private void getDefaultSetting() {
        BeanHomeSetting beanHomeSetting = UserDataManager.getInstance().homeSetting;
        if (beanHomeSetting != null) {
            defaultPlatformWeichat = beanHomeSetting.getDefaultGuirdWechat();

            // The home setting fills the guide views only when the guide reply gave no ID;
            // otherwise only the platform ID is taken from it.
            if (StringUtils.isEmpty(defaultTeacherWeiChat)) {
                defaultTeacherWeiChat = defaultPlatformWeichat;

                setWeiChat(beanHomeSetting.getDefaultGuirdIcon(), beanHomeSetting.getDefaultGuirdWechat(), "");
            }
        }
    }

    @OnClick({R.id.btn_copy_weichat, R.id.btn_copy_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_weichat:
                SystemUtils.copyToClipboard(mActivity, defaultTeacherWeiChat);
                doToast(R.string.copy_success);
                break;
            case R.id.btn_copy_2:
                // Three lines: the notice, the platform ID, and the remark to add when sending the
                // request.
                String content = "无法添加导师微信请联系客服微信\n"
                        + " 微信号:" + defaultPlatformWeichat + "\n"
                        + "添加请备注：" + "福利社群";
                SpannableString spannableString = new SpannableString(content);
                // The theme colour covers the platform ID from its first index for its length; for
                // example, an ID "abc" starting at 20 is coloured from 20 to 23. The next span
                // greys the text from the remark line to the end.
                spannableString.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme)),
                        content.indexOf(defaultPlatformWeichat),
                        content.indexOf(defaultPlatformWeichat) + defaultPlatformWeichat.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.gray_9)),
                        content.indexOf("添加请备注：" + "福利社群"),
                        content.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Confirming copies the platform ID, not the guide's ID.
                DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "温馨提示", "复制微信号", spannableString
                        , new DialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SystemUtils.copyToClipboard(mActivity, defaultPlatformWeichat);
                                doToast("复制成功");
                            }
                        });
                break;
            default:
        }
    }
}
