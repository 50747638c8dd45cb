/*
 * Shows the signed-in user's settings screen and routes each row to a sub-screen, to logout or to
 * the push toggle. onCreate binds the views and sets the static about label. onResume refreshes
 * the name, avatar and push checkbox from the current login user, so the screen picks up edits
 * made on the sub-screens. The push state is read from and written to the stored "isAgree" flag,
 * so the checkbox and the push registration stay in step across visits.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.PushUtil;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity{
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_header)
    ImageView imgHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.btn_user_name)
    LinearLayout btnUserName;
    @Bind(R.id.btn_receive_account)
    LinearLayout btnReceiveAccount;
    @Bind(R.id.btn_pay_pwd)
    LinearLayout btnPayPwd;
    @Bind(R.id.btn_about)
    LinearLayout btnAbout;
    @Bind(R.id.btn_logout)
    CardView btnLogout;
    @Bind(R.id.tv_about_name)
    TextView tvAboutName;
    @Bind(R.id.check_push)
    CheckBox checkPush;
    @Bind(R.id.btn_push)
    LinearLayout btnPush;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because the binder looks the
        // views up in it.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The label is the about string followed directly by the app name, with no separator.
        tvAboutName.setText(getString(R.string.about)+getString(R.string.app_name));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When nobody is logged in, the name, avatar and checkbox keep whatever the layout or an
        // earlier resume put there.
        if(getLoginUser()!=null) {
            // The value stored by the push branch of onClick is read back here, so the checkbox
            // always reflects the last saved choice.
            boolean isPush = SpUtil.getBoolean(mActivity,"isAgree");
            checkPush.setChecked(isPush);
            tvName.setText(getLoginUser().getUsername());
           ImageLoadUtil.loadTransformedImage(mActivity, getLoginUser().getIcon(),imgHeader);
        }
    }

    @OnClick({R.id.btn_user_name,
            R.id.btn_receive_account,
            R.id.btn_pay_pwd,
            R.id.btn_about,
            R.id.btn_logout,
            R.id.btn_push
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_name:
                transfer(PersonInfoActivity.class);
                break;
            case R.id.btn_receive_account:
                transfer(TakeoutAcountActivity.class);
                break;
            case R.id.btn_pay_pwd:
                transfer(ChangePayPwdActivity.class);
                break;
            case R.id.btn_about:
                transfer(AboutActivity.class);
                break;
            case R.id.btn_logout:
                // The user is reset first, then the event is posted so the home side can react to
                // the logout, and then the screen closes.
                MyApplication.getInstance().resetUserAndHeader();
                EventBus.getDefault().post(new EventMsgHomeToPage());
                finish();
                break;
            case R.id.btn_push:
                // The checkbox is not tapped directly; the new state is the inverse of what it
                // shows now. For example, a checked box gives false, which unbinds the alias.
                boolean isPush = !checkPush.isChecked();
                if(isPush){
                    doToast("推送服务已启用");
                    PushUtil.getInstance().init();
                    // Enabling push initialises PushUtil and then binds the alias, in that order.
                    MyApplication.getInstance().bindAlias();
                }else{
                    doToast("推送服务已关闭");
                    MyApplication.getInstance().unBindAlias();
                }
                // The flag is saved before the checkbox is updated, so a later onResume shows the
                // same value.
                SpUtil.putBoolean(mActivity,"isAgree",isPush);
                checkPush.setChecked(isPush);
                break;
        }
    }
}
