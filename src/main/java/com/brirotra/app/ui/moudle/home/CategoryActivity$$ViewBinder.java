/*
 * Binds the title bar, the parent and child category lists and the two empty-state views of
 * CategoryActivity to their ids, and sets all five fields to null on unbind. Every lookup is
 * required, so the layout must contain each of these ids.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.recycler_category_parent, "field 'recyclerCategoryParent'");
    target.recyclerCategoryParent = finder.castView(view, R.id.recycler_category_parent, "field 'recyclerCategoryParent'");
    view = finder.findRequiredView(source, R.id.recycler_category_child, "field 'recyclerCategoryChild'");
    target.recyclerCategoryChild = finder.castView(view, R.id.recycler_category_child, "field 'recyclerCategoryChild'");
    view = finder.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint'");
    target.tvEmptyHint = finder.castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.recyclerCategoryParent = null;
    target.recyclerCategoryChild = null;
    target.tvEmptyHint = null;
    target.llEmpty = null;
  }
}
