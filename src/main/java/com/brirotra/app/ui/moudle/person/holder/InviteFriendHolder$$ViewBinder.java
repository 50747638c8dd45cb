/*
 * Binds four required views from a source to the matching fields of an InviteFriendHolder, and
 * unbind sets those same fields back to null. The holder's view fields are usable only between a
 * call to bind and a call to unbind.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class InviteFriendHolder$$ViewBinder<T extends InviteFriendHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses the required form, so a missing id stops binding. The quoted field name is
    // used in the resulting error message.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.btn_hint, "field 'btnHint'");
    target.btnHint = finder.castView(view, R.id.btn_hint, "field 'btnHint'");
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvDesc = null;
    target.btnHint = null;
  }
}
