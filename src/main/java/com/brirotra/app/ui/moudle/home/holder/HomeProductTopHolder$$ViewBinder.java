/*
 * Binds the single tvListDesc TextView of HomeProductTopHolder, throwing if the layout lacks that
 * id, and nulls the field on unbind.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomeProductTopHolder$$ViewBinder<T extends HomeProductTopHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_list_desc, "field 'tvListDesc'");
    target.tvListDesc = finder.castView(view, R.id.tv_list_desc, "field 'tvListDesc'");
  }

  @Override public void unbind(T target) {
    target.tvListDesc = null;
  }
}
