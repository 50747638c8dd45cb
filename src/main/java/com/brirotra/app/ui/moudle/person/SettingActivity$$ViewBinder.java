/*
 * A ButterKnife view binder for SettingActivity: bind looks up each annotated view in the inflated
 * layout, casts it to the field's type and stores it on the activity, and unbind clears those
 * fields again. The six tappable rows also get a click listener that forwards to the activity's
 * single onClick, which then switches on the view id. bind must run after the layout is set,
 * because findRequiredView fails when an id is absent. unbind only nulls the fields, so the
 * listeners stay on the views.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * The type bound lets the binder write the package-private view fields of SettingActivity and of
 * any subclass.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing, and the quoted description names the field
        // in that error, as it does on every lookup below.
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"),
                R.id.title_bar, "field 'titleBar'");
        target.imgHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"),
                R.id.img_header, "field 'imgHeader'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"),
                R.id.tv_name, "field 'tvName'");
        // One lookup serves both the field and the click handler, so the description names both of
        // them.
        View view = (View) finder.findRequiredView(source, R.id.btn_user_name, "field 'btnUserName' and method 'onClick'");
        target.btnUserName = (LinearLayout) finder.castView(view, R.id.btn_user_name, "field 'btnUserName'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row passes its own view, so SettingActivity.onClick can tell them apart by
                // view id.
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_receive_account, "field 'btnReceiveAccount' and method 'onClick'");
        target.btnReceiveAccount = (LinearLayout) finder.castView(view, R.id.btn_receive_account, "field 'btnReceiveAccount'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_pay_pwd, "field 'btnPayPwd' and method 'onClick'");
        target.btnPayPwd = (LinearLayout) finder.castView(view, R.id.btn_pay_pwd, "field 'btnPayPwd'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
        target.btnAbout = (LinearLayout) finder.castView(view, R.id.btn_about, "field 'btnAbout'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
        // The logout button is a CardView rather than a LinearLayout, so the cast differs from the
        // other rows.
        target.btnLogout = (CardView) finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvAboutName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_about_name, "field 'tvAboutName'"),
                R.id.tv_about_name, "field 'tvAboutName'");
        // checkPush gets no listener of its own, and taps on the push row toggle it through
        // btnPush.
        target.checkPush = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.check_push, "field 'checkPush'"),
                R.id.check_push, "field 'checkPush'");

        view = (View) finder.findRequiredView(source, R.id.btn_push,"field 'btnPush' and method 'onClick'");
        target.btnPush = (LinearLayout) finder.castView(view,  R.id.btn_push, "field 'btnPush'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.imgHeader = null;
        target.tvName = null;
        target.btnUserName = null;
        target.btnReceiveAccount = null;
        target.btnPayPwd = null;
        target.btnAbout = null;
        target.btnLogout = null;
        target.tvAboutName = null;
        target.checkPush = null;
        target.btnPush = null;
    }
}
