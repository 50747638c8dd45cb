/*
 * Wires CopartnerActivity's title bar and activate button to its fields and its click handler.
 * bind finds each view by id in the source and casts it into the target's field, then gives the
 * button a debouncing listener that calls onClick(). unbind sets both fields back to null, so the
 * activity no longer holds the views.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class CopartnerActivity$$ViewBinder<T extends CopartnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_active, "field 'btnActive' and method 'onClick'");
    target.btnActive = finder.castView(view, R.id.btn_active, "field 'btnActive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.btnActive = null;
  }
}
