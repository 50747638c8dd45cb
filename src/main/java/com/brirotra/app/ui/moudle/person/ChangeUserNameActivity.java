/*
 * Edits the logged-in user's nickname. The input starts with the current name. Save sends the new
 * name together with the cached location, icon and location text, so the update carries the other
 * profile fields unchanged. On success the cached user's name is replaced and stored again through
 * the application object, and the screen closes.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

/**
 * 修改昵称
 */

public class ChangeUserNameActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_user_name)
    EditText editUserName;
    @Bind(R.id.btn_save)
    TextView btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_name);
        ButterKnife.bind(this);
        editUserName.setText(getLoginUser().getUsername());
        // Puts the cursor after the last character, e.g. at index 4 for a four-character name, so
        // typing appends to the current name.
        editUserName.setSelection(getLoginUser().getUsername().length());
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        // The name is trimmed and final: the check rejects blank input, and the callback stores
        // exactly the name that was sent.
        final String userName = editUserName.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
            doToast("请输入昵称");
            return;
        }
        Map<String, String> map = ParamMapBuilder.getInstance().newStringMap();
        map.put("username", StringUtils.isEmpty(userName) ? getLoginUser().getUsername() : userName);
        // String.valueOf turns the location into text because the map holds only strings.
        map.put("location", String.valueOf(getLoginUser().getLocation()));
        map.put("icon", getLoginUser().getIcon());
        map.put("locationStr", getLoginUser().getLocationStr());
        // Posted as a JSON body to updateMemberInfoUrl with a plain ResultCallback, so unlike the
        // other save screens no progress callback is used.
        OkGo.<ResultObject>post(UrlConfig.getInstance().updateMemberInfoUrl)
                .upJson(JsonUtil.getInstance().toJson(map))
                .execute(new ResultCallback<ResultObject>() {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject result = response.body();
                        // A null body goes to serverError and a refused update shows the server's
                        // message; only success changes the cached user.
                        if (null != result) {
                            if (result.isSuccess()) {
                                BeanUser user = getLoginUser();
                                user.setUsername(userName);
                                MyApplication.getInstance().saveUser(user);
                                doToast("修改成功");
                                finish();
                            } else
                                doToast(result.getMessage());
                        } else
                            serverError();
                    }

                    @Override
                    public void onError(Response<ResultObject> response) {
                        super.onError(response);
                        serverError();
                    }
                });
    }
}
