/*
 * Binds the login screen's five views and attaches debounced click forwarding to the WeChat login
 * and password-login buttons, both of which go to the activity's single onClick. bind must be
 * called after the layout is set, because each lookup is required and fails when the id is absent.
 * unbind nulls all five fields so the activity no longer references the views.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        // castView converts to whatever type the target field declares; here the login control is
        // held as a LinearLayout.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // The debouncing listener ignores extra clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
        target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
        view = finder.findRequiredView(source, R.id.check_rule, "field 'checkRule'");
        target.checkRule = finder.castView(view, R.id.check_rule, "field 'checkRule'");
        // Uses the same listener pattern as the login button; onClick tells the two apart by id.
        view = finder.findRequiredView(source, R.id.btn_login_pwd, "field 'btnLoginPwd' and method 'onClick'");
        target.btnLoginPwd = finder.castView(view, R.id.btn_login_pwd, "field 'btnLoginPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.btnLogin = null;
        target.tvRule = null;
        target.checkRule = null;
        target.btnLoginPwd = null;
    }
}
