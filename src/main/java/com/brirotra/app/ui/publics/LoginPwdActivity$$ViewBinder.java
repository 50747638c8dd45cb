/*
 * Binds the password-login screen's views into LoginPwdActivity's fields and routes login button
 * clicks to its onClick. unbind clears the same six fields.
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

public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id. castView then
    // casts to the field's declared type, so the layout's view types must match the fields.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
    // The same view reference is reused to attach the click listener, so it must still hold the
    // login button when setOnClickListener runs.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The debouncing listener drops a quick repeat tap, so a double tap on login calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.check_rule, "field 'checkRule'");
    target.checkRule = finder.castView(view, R.id.check_rule, "field 'checkRule'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above so the activity keeps no view references after unbinding.
    target.titleBar = null;
    target.editPhone = null;
    target.editPwd = null;
    target.btnLogin = null;
    target.checkRule = null;
    target.tvRule = null;
  }
}
