/*
 * Connects the eight view fields of RankProductHolder to the product row layout. unbind nulls them
 * again so the holder stops referring to the views. Each id is looked up under source with a
 * lookup that throws when the id is missing, and most results are cast to the field's widget type.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class RankProductHolder$$ViewBinder<T extends RankProductHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.img_join_1, "field 'imgJoin1'");
    target.imgJoin1 = finder.castView(view, R.id.img_join_1, "field 'imgJoin1'");
    view = finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'");
    target.tvJoinNumber = finder.castView(view, R.id.tv_join_number, "field 'tvJoinNumber'");
    view = finder.findRequiredView(source, R.id.tv_price_now, "field 'tvPriceNow'");
    target.tvPriceNow = finder.castView(view, R.id.tv_price_now, "field 'tvPriceNow'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // viewBottom is declared as a plain View, so the found view is stored without a cast.
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
  }

  /**
   * Clears the same eight fields bind set; a field added there also needs nulling here.
   */
  @Override public void unbind(T target) {
    target.imgProduct = null;
    target.tvName = null;
    target.imgJoin1 = null;
    target.tvJoinNumber = null;
    target.tvPriceNow = null;
    target.tvPriceOrigin = null;
    target.viewBottom = null;
    target.tvRedPacket = null;
  }
}
