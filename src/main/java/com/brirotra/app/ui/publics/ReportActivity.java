/*
 * Collects free-text report content and posts it to the report endpoint as a form parameter named
 * data. onClick rejects empty input with a toast, hides the keyboard and then sends the request.
 * Only a successful response shows a confirmation toast and closes the screen. Failures are left
 * to ActivityStringCallback's default handling.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityStringCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Trimming means input made only of whitespace is treated as empty and never sent.
        String content = editContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)){
            doToast("请输入举报内容");
            return;
        }
        KeyboardUtil.getInstance().hideKeyboard(this);

        // Sent as a form parameter, unlike the JSON body used by the login screen.
        PostRequest<String> request = OkGo.<String>post(UrlConfig.getInstance().reportUrl)
                .params("data", content);
        // There is no onError override, so on failure the screen stays open with the typed text
        // still in place.
        request.execute(new ActivityStringCallback(mActivity) {
            @Override
            public void onSuccess(Response<String> response) {
                doToast("举报成功");
                finish();
            }
        });
    }
}
