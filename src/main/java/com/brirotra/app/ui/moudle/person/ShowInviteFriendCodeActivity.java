/*
 * Shows a QR code for the invite URL along with an invitation code passed in through the launching
 * intent. start puts the code under the "inviteCode" extra, and onCreate reads it back under that
 * same key before drawing the screen.
 */
package com.brirotra.app.ui.moudle.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.QrCodeUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

public class ShowInviteFriendCodeActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_qrcode)
    ImageView imgQrcode;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    /**
     * The code travels as an intent extra under the "inviteCode" key, which onCreate reads back.
     */
    public static void start(BaseActivity activity, String inviteCode) {
        activity.transfer(ShowInviteFriendCodeActivity.class, inviteCode, "inviteCode");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_invite_friend_code);
        ButterKnife.bind(this);
        // If the activity was started without this extra, this is null and the code text shows
        // empty.
        String inviteCode = getIntent().getStringExtra("inviteCode");
        setQrCode(inviteCode);
    }

    private void setQrCode(String inviteCode){
        tvInviteCode.setText(inviteCode);
        // The QR code encodes the shared invite URL rather than the code passed in, so it is the
        // same for any code, and it is drawn at a larger size than on the share card.
        Bitmap bitmap = QrCodeUtil.createQrCode(UrlConfig.getInstance().getInviteUrl(),
                getBaseDimension(R.dimen.x_450px));
        imgQrcode.setImageBitmap(bitmap);
    }
}
