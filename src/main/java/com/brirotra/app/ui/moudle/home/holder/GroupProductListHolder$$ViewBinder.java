/*
 * Binds the thirteen views of a group-product list row to the matching fields of a
 * GroupProductListHolder, and clears them again in unbind. The holder's constructor calls
 * ButterKnife.bind, which drives bind. Each view is found by resource id and then cast to the
 * field's type. When a view is missing or has the wrong type, the quoted field name appears in the
 * error that ButterKnife reports.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class GroupProductListHolder$$ViewBinder<T extends GroupProductListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the row's item view. Every lookup is required, so the row layout must contain
   * all thirteen ids or binding fails at the first absent one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = (ImageView) finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'");
    target.tvJoinNumber = (TextView) finder.castView(view, R.id.tv_join_number, "field 'tvJoinNumber'");
    view = finder.findRequiredView(source, R.id.tv_price_now, "field 'tvPriceNow'");
    target.tvPriceNow = (TextView) finder.castView(view, R.id.tv_price_now, "field 'tvPriceNow'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = (TextView) finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.tv_group_desc, "field 'tvGroupDesc'");
    target.tvGroupDesc = (TextView) finder.castView(view, R.id.tv_group_desc, "field 'tvGroupDesc'");
    view = finder.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney'");
    target.tvBackMoney = (TextView) finder.castView(view, R.id.tv_back_money, "field 'tvBackMoney'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = (TextView) finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.btn_status, "field 'btnStatus'");
    // The btn_status view is cast to LinearLayout, so the layout must declare it as a LinearLayout
    // or a subclass of one. The same holds for ll_pin_img, which the holder clears and fills with
    // avatar views.
    target.btnStatus = (LinearLayout) finder.castView(view, R.id.btn_status, "field 'btnStatus'");
    view = finder.findRequiredView(source, R.id.tv_not_group, "field 'tvNotGroup'");
    target.tvNotGroup = (TextView) finder.castView(view, R.id.tv_not_group, "field 'tvNotGroup'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.ll_pin_img, "field 'llPinImg'");
    target.llPinImg = (LinearLayout) finder.castView(view, R.id.ll_pin_img, "field 'llPinImg'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imgProduct = null;
    target.tvName = null;
    target.tvJoinNumber = null;
    target.tvPriceNow = null;
    target.tvPriceOrigin = null;
    target.tvGroupDesc = null;
    target.tvBackMoney = null;
    target.progressbar = null;
    target.tvProgress = null;
    target.btnStatus = null;
    target.tvNotGroup = null;
    target.imgRight = null;
    target.llPinImg = null;
  }
}
