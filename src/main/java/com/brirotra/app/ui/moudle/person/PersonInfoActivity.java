/*
 * A profile screen that binds its views in onCreate and fills them in onResume from getLoginUser.
 * When no user is returned, nothing is written and the layout's own text and image remain. onClick
 * sends the nickname row and the mobile row to their change screens, choosing by view id.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * 个人信息
 * Avatar, nickname and mobile; the two rows open the screens that change them.
 */
public class PersonInfoActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.btn_user_name)
    LinearLayout btnUserName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.btn_mobile)
    LinearLayout btnMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a changed name or mobile shows on return.
        if (getLoginUser() != null) {
            tvName.setText(getLoginUser().getUsername());
            tvMobile.setText(getLoginUser().getMobile());
            // The avatar is loaded through ImageLoadUtil.loadTransformedImage with mActivity as
            // the context, the same call MainPersonFragment uses for its header.
            ImageLoadUtil.loadTransformedImage(mActivity, getLoginUser().getIcon(), imgHeader);
        }
    }

    @OnClick({R.id.btn_user_name, R.id.btn_mobile})
    public void onClick(View view) {
        // An id not matched by either case falls through with no action.
        switch (view.getId()) {
            case R.id.btn_user_name:
                transfer(ChangeUserNameActivity.class);
                break;
            case R.id.btn_mobile:
                transfer(ChangeMobileActivity.class);
                break;
        }
    }
}
