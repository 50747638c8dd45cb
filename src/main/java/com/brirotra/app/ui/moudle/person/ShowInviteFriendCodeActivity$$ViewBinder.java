/*
 * A ButterKnife view binder for ShowInviteFriendCodeActivity that finds the title bar, the QR
 * image and the code text, casts each one and stores it on the activity, and clears them again in
 * unbind. It wires no click listeners, and bind fails if any of the three ids is missing from the
 * layout.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * The bound on T lets the binder assign the activity's package-private view fields.
 */
public class ShowInviteFriendCodeActivity$$ViewBinder<T extends ShowInviteFriendCodeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.imgQrcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode'"), R.id.img_qrcode, "field 'imgQrcode'");
        target.tvInviteCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'"), R.id.tv_invite_code, "field 'tvInviteCode'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.imgQrcode = null;
        target.tvInviteCode = null;
    }
}
