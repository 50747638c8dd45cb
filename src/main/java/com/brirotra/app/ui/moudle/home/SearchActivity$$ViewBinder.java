/*
 * Binds the search screen's views to SearchActivity's fields and routes three clickable views to
 * its single onClick handler. bind looks up each id with ButterKnife's required lookup, casts it
 * into the matching field, and wraps clicks in a debouncing listener before forwarding them.
 * unbind clears only the fields that bind set. The clear, search and delete-history views all
 * reach the same target.onClick, which tells them apart by view id.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.XCFlowLayout;

/**
 * T is bounded by SearchActivity so the package-visible fields and onClick can be reached directly
 * from here.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    // This view serves as both a field and a click source, so it gets a cast and a listener.
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    // The debouncing listener filters rapid repeat clicks before passing the view on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_hot, "field 'recyclerHot'");
    target.recyclerHot = finder.castView(view, R.id.recycler_hot, "field 'recyclerHot'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.xcf_history, "field 'xcfHistory'");
    target.xcfHistory = finder.castView(view, R.id.xcf_history, "field 'xcfHistory'");
    view = finder.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal'");
    target.layoutNormal = finder.castView(view, R.id.layout_normal, "field 'layoutNormal'");
    // The delete-history view is bound only for its click and never stored in a field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_delete_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the eight fields assigned in bind are nulled; the click listeners stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.editContent = null;
    target.btnClear = null;
    target.btnSearch = null;
    target.recyclerHot = null;
    target.flContent = null;
    target.xcfHistory = null;
    target.layoutNormal = null;
  }
}
