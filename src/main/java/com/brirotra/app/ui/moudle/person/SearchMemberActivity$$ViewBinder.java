/*
 * Binds SearchMemberActivity's title bar, input, clear and search buttons, and fragment container
 * by id. The two buttons share the target's onClick through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. findRequiredView fails if any id is absent. unbind clears the
 * five fields but not the listeners.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class SearchMemberActivity$$ViewBinder<T extends SearchMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Keeps each button's raw view so its listener goes on the same object that is cast into the
    // field.
    View view;
    target.titleBar = finder.<MyCustomTitleBar>castView(finder.<View>findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.editContent = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.edit_content, "field 'editContent'"), R.id.edit_content, "field 'editContent'");
    view = finder.<View>findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.<ImageView>castView(view, R.id.btn_clear, "field 'btnClear'");
    // Clear and search both reach one onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.<TextView>castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container that the activity fills with the search result fragment.
    target.flContent = finder.<FrameLayout>castView(finder.<View>findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.editContent = null;
    target.btnClear = null;
    target.btnSearch = null;
    target.flContent = null;
  }
}
