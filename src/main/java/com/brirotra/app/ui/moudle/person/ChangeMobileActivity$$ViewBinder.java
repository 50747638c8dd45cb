/*
 * Looks up the change-mobile screen's title bar, phone and code inputs and its two buttons in the
 * given source, stores them in the activity's fields, and sends taps on both buttons to the
 * activity's single onClick(View). That handler tells the buttons apart by view id, so each
 * listener passes the tapped view through. unbind clears the same five fields.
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
 * <p>description: ChangeMobileActivity 视图注入 Class</p>
 */

public class ChangeMobileActivity$$ViewBinder<T extends ChangeMobileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView fail, and the quoted description names the field in
        // that error; castView fails the same way when the view has another type.
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.editPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'");
        target.editSmsCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_sms_code, "field 'editSmsCode'"), R.id.edit_sms_code, "field 'editSmsCode'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClick'");
        target.btnGetSmsCode = (TextView) finder.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'");
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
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
        target.editSmsCode = null;
        target.btnGetSmsCode = null;
        target.btnSave = null;
    }
}
