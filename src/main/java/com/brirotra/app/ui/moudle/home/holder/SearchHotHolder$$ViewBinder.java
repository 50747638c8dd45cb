/*
 * Looks up four required views by id in the source and assigns them to a SearchHotHolder's fields,
 * casting the text and image views to their field types. unbind clears the same four fields so the
 * holder no longer holds those views.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class SearchHotHolder$$ViewBinder<T extends SearchHotHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.view_verticle_line, "field 'viewVerticleLine'");
    target.viewVerticleLine = view;
    view = finder.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.viewSpace = view;
    view = finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
    target.imgHot = finder.castView(view, R.id.img_hot, "field 'imgHot'");
  }

  @Override public void unbind(T target) {
    target.tvHot = null;
    target.viewVerticleLine = null;
    target.viewSpace = null;
    target.imgHot = null;
  }
}
