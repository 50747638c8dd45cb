/*
 * Connects each view field of HomeProductItemHolder to its widget in the row layout and lets go of
 * them again. bind looks up nine ids under source and stores the cast result in the matching field
 * of target. unbind sets those same nine fields back to null, so the holder no longer holds the
 * views.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomeProductItemHolder$$ViewBinder<T extends HomeProductItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks up the id with ButterKnife's required lookup, which throws if
   * source has no view with that id. It then casts the view to the field's declared type. The
   * quoted field name is used only in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price_now, "field 'tvPriceNow'");
    target.tvPriceNow = finder.castView(view, R.id.tv_price_now, "field 'tvPriceNow'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.img_join_2, "field 'imgJoin2'");
    target.imgJoin2 = finder.castView(view, R.id.img_join_2, "field 'imgJoin2'");
    view = finder.findRequiredView(source, R.id.img_join_1, "field 'imgJoin1'");
    target.imgJoin1 = finder.castView(view, R.id.img_join_1, "field 'imgJoin1'");
    view = finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'");
    target.tvJoinNumber = finder.castView(view, R.id.tv_join_number, "field 'tvJoinNumber'");
    view = finder.findRequiredView(source, R.id.tv_group_type, "field 'tvGroupType'");
    target.tvGroupType = finder.castView(view, R.id.tv_group_type, "field 'tvGroupType'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  /**
   * Clears exactly the fields that bind fills, so any field added to bind must also be nulled
   * here.
   */
  @Override public void unbind(T target) {
    target.imgProduct = null;
    target.tvName = null;
    target.tvPriceNow = null;
    target.tvPriceOrigin = null;
    target.imgJoin2 = null;
    target.imgJoin1 = null;
    target.tvJoinNumber = null;
    target.tvGroupType = null;
    target.tvBack = null;
  }
}
