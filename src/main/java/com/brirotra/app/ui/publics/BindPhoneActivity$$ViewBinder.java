/*
 * Wires the views of the phone-binding screen into BindPhoneActivity's fields and releases them
 * again. bind looks up each view by id in the given source, casts it to the field's declared type
 * and stores it. The code-request and submit buttons also get a debounced listener that forwards
 * to the activity's single onClick, which then tells them apart by view id. unbind clears the same
 * eight fields so the activity stops referencing the view tree. bind must run after the layout is
 * set, because every lookup is a required one.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for each lookup; each setOnClickListener call relies on
        // it still holding the button found just before.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
        view = finder.findRequiredView(source, R.id.edit_sms_code, "field 'editSmsCode'");
        target.editSmsCode = finder.castView(view, R.id.edit_sms_code, "field 'editSmsCode'");
        // The description names both the field and the click method, so a missing view reports
        // both in its error.
        view = finder.findRequiredView(source, R.id.btn_get_ver_code, "field 'btnGetVerCode' and method 'onClick'");
        target.btnGetVerCode = finder.castView(view, R.id.btn_get_ver_code, "field 'btnGetVerCode'");
        // The debouncing listener drops extra clicks that arrive before the first one has been
        // handled, then calls the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_invite_code, "field 'editInviteCode'");
        target.editInviteCode = finder.castView(view, R.id.edit_invite_code, "field 'editInviteCode'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.check_rule, "field 'checkRule'");
        target.checkRule = finder.castView(view, R.id.check_rule, "field 'checkRule'");
        view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
        target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind.
        target.titleBar = null;
        target.editPhone = null;
        target.editSmsCode = null;
        target.btnGetVerCode = null;
        target.editInviteCode = null;
        target.btnLogin = null;
        target.checkRule = null;
        target.tvRule = null;
    }
}
