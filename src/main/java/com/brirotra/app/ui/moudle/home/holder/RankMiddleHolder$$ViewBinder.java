/*
 * Connects the ten view fields of RankMiddleHolder to the ranking row layout and releases them.
 * bind finds each id under source and casts the view to the field's declared type. For llTop,
 * btnSeeMore, llBottom and llBottomProduct, that type is LinearLayout, so the layout must use that
 * widget type for those ids. unbind nulls the same ten fields so the holder no longer keeps the
 * views.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class RankMiddleHolder$$ViewBinder<T extends RankMiddleHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing under source. The quoted field names appear only
   * in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.img_index, "field 'imgIndex'");
    target.imgIndex = finder.castView(view, R.id.img_index, "field 'imgIndex'");
    view = finder.findRequiredView(source, R.id.image_header, "field 'imageHeader'");
    target.imageHeader = finder.castView(view, R.id.image_header, "field 'imageHeader'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
    view = finder.findRequiredView(source, R.id.btn_see_more, "field 'btnSeeMore'");
    target.btnSeeMore = finder.castView(view, R.id.btn_see_more, "field 'btnSeeMore'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_list_desc, "field 'tvListDesc'");
    target.tvListDesc = finder.castView(view, R.id.tv_list_desc, "field 'tvListDesc'");
    view = finder.findRequiredView(source, R.id.ll_bottom_product, "field 'llBottomProduct'");
    target.llBottomProduct = finder.castView(view, R.id.ll_bottom_product, "field 'llBottomProduct'");
  }

  /**
   * Must clear the same fields bind sets; a field added there needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.llTop = null;
    target.tvIndex = null;
    target.imgIndex = null;
    target.imageHeader = null;
    target.tvPhone = null;
    target.tvRedPacket = null;
    target.btnSeeMore = null;
    target.llBottom = null;
    target.tvListDesc = null;
    target.llBottomProduct = null;
  }
}
