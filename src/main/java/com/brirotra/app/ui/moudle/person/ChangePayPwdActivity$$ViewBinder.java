/*
 * Fills the pay-password screen's fields from the given source: the title bar, the phone, code,
 * new password and confirmation inputs, and the code and save buttons. Both buttons are hooked to
 * the activity's onClick(View), which dispatches by view id. unbind sets all seven fields back to
 * null.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * <p>Description: ChangePayPwdActivity 视图注入 Class</p>
 */

public class ChangePayPwdActivity$$ViewBinder<T extends ChangePayPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView fails when the view is not the declared type, so a layout change
        // shows up here at bind time.
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.editPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClick'");
        target.btnGetSmsCode = (TextView) finder.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'");
        // One listener per button. The debouncing base drops a tap that arrives before the
        // previous one has been handled, so a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.editSmsCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_sms_code, "field 'editSmsCode'"), R.id.edit_sms_code, "field 'editSmsCode'");
        target.editPwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'"), R.id.edit_pwd, "field 'editPwd'");
        target.editPwdConfirm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pwd_confirm, "field 'editPwdConfirm'"), R.id.edit_pwd_confirm, "field 'editPwdConfirm'");
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = (TextView) finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.editPhone = null;
        target.btnGetSmsCode = null;
        target.editSmsCode = null;
        target.editPwd = null;
        target.editPwdConfirm = null;
        target.btnSave = null;
    }
}
