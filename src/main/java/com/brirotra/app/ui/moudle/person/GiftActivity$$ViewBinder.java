/*
 * Wires GiftActivity's six views to its fields and sends both copy buttons to the single
 * onClick(View). bind finds each view by id in the source and casts it into its field. It gives
 * the two buttons debouncing listeners that pass on the tapped view, so onClick can tell them
 * apart by id. unbind sets all six fields back to null.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class GiftActivity$$ViewBinder<T extends GiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ic_header, "field 'icHeader'");
    target.icHeader = finder.castView(view, R.id.ic_header, "field 'icHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_weichat_account, "field 'tvWeichatAccount'");
    target.tvWeichatAccount = finder.castView(view, R.id.tv_weichat_account, "field 'tvWeichatAccount'");
    view = finder.findRequiredView(source, R.id.btn_copy_weichat, "field 'btnCopyWeichat' and method 'onClick'");
    target.btnCopyWeichat = finder.castView(view, R.id.btn_copy_weichat, "field 'btnCopyWeichat'");
    // The tapped view is passed on because onClick picks its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_2, "field 'btnCopy2' and method 'onClick'");
    target.btnCopy2 = finder.castView(view, R.id.btn_copy_2, "field 'btnCopy2'");
    // Same handler as above; only the id of the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.icHeader = null;
    target.tvName = null;
    target.tvWeichatAccount = null;
    target.btnCopyWeichat = null;
    target.btnCopy2 = null;
  }
}
