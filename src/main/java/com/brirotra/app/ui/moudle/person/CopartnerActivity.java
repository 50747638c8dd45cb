/*
 * Partner screen. On create it requests the adviser's data and keeps the adviser's WeChat ID and
 * name in two fields that both of its dialogs read. A tap on the activate button branches on the
 * logged-in user's partner level: a lower level opens a dialog for entering an activation code, a
 * higher one shows a notice with the ID highlighted and a copy action. An entered code is posted
 * as JSON. On success the member-rights detail is fetched and saved through UserDataManager, and
 * the code dialog is closed.
 */
package com.brirotra.app.ui.moudle.person;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultBeanGuirdTeacher;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultVipUpDetail;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

public class CopartnerActivity extends BaseServerActivity<ResultBeanGuirdTeacher> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.btn_active)
    TextView btnActive;
    /**
     * Assigned only in showInputDialog, so the close button and a successful activation can
     * dismiss the code dialog that is currently open.
     */
    Dialog dialog;
    /**
     * Points at the input of the most recent code dialog; bindActiveCode reads it, so
     * bindActiveCode only works after showInputDialog has run.
     */
    private EditText editActiveCode;
    /**
     * Both dialogs read these at build time. An empty name makes the input dialog leave the name
     * out, and the WeChat placeholder stays until the home setting or the server replaces it.
     */
    private String defaultParentName = "", defaultGuirdWechat = "xxxx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copartner);
        ButterKnife.bind(this);
        // The home-setting ID is used until the partner request returns. Before the home setting
        // has come, the placeholder stays.
        if (UserDataManager.getInstance().homeSetting != null) {
            defaultGuirdWechat = UserDataManager.getInstance().homeSetting.getDefaultGuirdWechat();
        }
        getDataFromServer(UrlConfig.getInstance().joinPartnerUrl);
    }
    @Override
    protected void setDataFromServer(ResultBeanGuirdTeacher resultBeanGuirdTeacher) {

        // The WeChat ID and the user name each replace the default only when non-empty.
        if (resultBeanGuirdTeacher != null && resultBeanGuirdTeacher.getData() != null) {
            if (!StringUtils.isEmpty(resultBeanGuirdTeacher.getData().getWechat())) {
                defaultGuirdWechat = resultBeanGuirdTeacher.getData().getWechat();
            }
            if (!StringUtils.isEmpty(resultBeanGuirdTeacher.getData().getUserName())) {
                defaultParentName = resultBeanGuirdTeacher.getData().getUserName();
            }
        }
    }

    @OnClick(R.id.btn_active)
    public void onClick() {
        // Levels below 3 can still enter a code, while 3 and above only get the contact notice.
        // For example, a partner value of 2 opens the code dialog and a value of 3 opens the
        // notice.
        if (getLoginUser().getPartner() < 3) {
            showInputDialog();
        } else {
            String notice = "您已经是永久合伙人，快去推广平台赚取收益吧！\n如有其他疑问，可咨询您的专属顾问"
                    + defaultParentName
                    + "\n微信号：";
            String content = notice + defaultGuirdWechat;

            SpannableString spannableString = new SpannableString(content);
            // Colours just the ID: the span starts where the ID first occurs in content and runs
            // for its length. For example, an ID of "abc" found at index 40 is coloured from 40 to
            // 43.
            spannableString.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme))
                    , content.indexOf(defaultGuirdWechat)
                    , content.indexOf(defaultGuirdWechat) + defaultGuirdWechat.length()
                    , Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            DialogHelper.getInstance().showConfirmDialog(mActivity, "温馨提示", "复制微信号", spannableString, Gravity.LEFT
                    , new DialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Reads the field when the button is tapped, so it copies the latest
                            // value set by the server reply.
                            SystemUtils.copyToClipboard(mActivity, defaultGuirdWechat);
                            doToast("复制成功");
                        }
                    });
        }
    }

    private void showInputDialog() {
        // A fresh view is inflated on every tap, so each dialog gets its own input and
        // editActiveCode is replaced each time.
        View dialogView = View.inflate(mActivity, R.layout.dialog_copartner_bind_active_code, null);

        editActiveCode = dialogView.findViewById(R.id.edit_active_code);
        // 设置微信号
        ((TextView) dialogView.findViewById(R.id.tv_weichat)).setText("微信号： " + defaultGuirdWechat);
        // 设置导师昵称
        ((TextView) dialogView.findViewById(R.id.tv_guwen_name)).setText(!StringUtils.isEmpty(defaultParentName)
                ? "如有其他疑问，可咨询您的专属顾问" + defaultParentName : "如有其他疑问，可咨询您的专属顾问");

        dialogView.findViewById(R.id.btn_copy_weichat).setOnClickListener(view -> {
            SystemUtils.copyToClipboard(mActivity, defaultGuirdWechat);
            doToast("复制成功");
        });
        dialogView.findViewById(R.id.btn_close).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            bindActiveCode();
        });

        // The screen height is passed to the dialog helper along with the inflated view; the
        // returned dialog is stored for the later dismiss calls.
        dialog = DialogHelper.getInstance().createDialog(mActivity, dialogView, getScreenHeight());
    }

    private void bindActiveCode() {
        // Surrounding spaces are trimmed, so a code made only of spaces counts as empty and stops
        // here before any request is sent.
        String activeCode = editActiveCode.getText().toString().trim();
        if (StringUtils.isEmpty(activeCode)) {
            doToast("请输入激活码");
            return;
        }
        // The code is sent as a JSON body under the key activeCode.
        Map jsonParams = ParamMapBuilder.getInstance().createStringParam("activeCode", activeCode);
        String paramsJSON = JsonUtil.getInstance().toJson(jsonParams);

        OkGo.<ResultObject>post(UrlConfig.getInstance().activePartnerUrl)
                .upJson(paramsJSON)
                .execute(new ProgressResultCallback<ResultObject>(mActivity) {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject resultBase = response.body();
                        if (resultBase != null) {
                            // Only a success result refreshes the partner data and closes the
                            // dialog. A failure shows the server's message and leaves the dialog
                            // open so the code can be corrected. A null body shows the network
                            // error text.
                            if (resultBase.isSuccess()) {
                                // The refresh runs asynchronously, and the dialog is dismissed
                                // right away without waiting for it.
                                upPartnerInfo();
                                dialog.dismiss();
                            } else {
                                doToast(resultBase.getMessage());
                            }
                        } else {
                            doToast(R.string.net_error);
                        }
                    }
                });
    }

    private void upPartnerInfo() {
        // The only effect here is the save into UserDataManager: a missing body or missing data
        // leaves the stored detail as it was, and nothing on this screen is redrawn.
        OkGo.<ResultVipUpDetail>get(UrlConfig.getInstance().memberRightsUrl)
                .execute(new ResultCallback<ResultVipUpDetail>() {
                    @Override
                    public void onSuccess(Response<ResultVipUpDetail> response) {
                        ResultVipUpDetail resultBase = response.body();
                        if (resultBase != null && resultBase.getData() != null) {
                            UserDataManager.getInstance().saveVipUpDetail(resultBase.getData());
                        }
                    }
                });
    }

}
