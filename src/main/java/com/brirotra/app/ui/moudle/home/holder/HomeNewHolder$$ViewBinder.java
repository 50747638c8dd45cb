/*
 * Binds the four views of a home new-product cell to a HomeNewHolder's fields and clears them on
 * unbind. Each id is required and cast to its field type. Here the layout ids are tv_new_price and
 * tv_origin_price, which differ from the list row's tv_price_now and tv_price_origin.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomeNewHolder$$ViewBinder<T extends HomeNewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney'");
    target.tvBackMoney = (TextView) finder.castView(view, R.id.tv_back_money, "field 'tvBackMoney'");
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = (ImageView) finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_origin_price, "field 'tvOriginPrice'");
    target.tvOriginPrice = (TextView) finder.castView(view, R.id.tv_origin_price, "field 'tvOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvNewPrice = (TextView) finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
  }

  /**
   * Nulls each field that bind set, so the holder no longer references the cell's views.
   */
  @Override public void unbind(T target) {
    target.tvBackMoney = null;
    target.imgProduct = null;
    target.tvOriginPrice = null;
    target.tvNewPrice = null;
  }
}
