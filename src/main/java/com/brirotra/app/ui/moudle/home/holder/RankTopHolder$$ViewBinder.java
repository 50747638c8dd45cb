/*
 * Binds the four header views of RankTopHolder, avatar, user name, rank and subsidy text, throwing
 * if any id is missing under source. unbind nulls all four fields again so the holder no longer
 * keeps them.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class RankTopHolder$$ViewBinder<T extends RankTopHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each castView converts the found view to the field's declared type, ImageView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_header, "field 'imageHeader'");
    target.imageHeader = finder.castView(view, R.id.image_header, "field 'imageHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.tv_red, "field 'tvRed'");
    target.tvRed = finder.castView(view, R.id.tv_red, "field 'tvRed'");
  }

  @Override public void unbind(T target) {
    target.imageHeader = null;
    target.tvUserName = null;
    target.tvIndex = null;
    target.tvRed = null;
  }
}
