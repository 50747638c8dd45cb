/*
 * Binds the seven view fields of a JoinMemberHolder to child views found through a ButterKnife
 * Finder, and clears them again on unbind. bind looks up each id as a required view and casts it
 * to the field's declared type. unbind nulls the same seven fields, so the holder stops referring
 * to the row's views.
 */
package com.brirotra.app.ui.publics.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class JoinMemberHolder$$ViewBinder<T extends com.brirotra.app.ui.publics.holder.JoinMemberHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field in the error ButterKnife raises when the id is
    // absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_lucky_header_back, "field 'imgLuckyHeaderBack'");
    target.imgLuckyHeaderBack = finder.castView(view, R.id.img_lucky_header_back, "field 'imgLuckyHeaderBack'");
    view = finder.findRequiredView(source, R.id.img_lucky_header_ic, "field 'imgLuckyHeaderIc'");
    target.imgLuckyHeaderIc = finder.castView(view, R.id.img_lucky_header_ic, "field 'imgLuckyHeaderIc'");
    view = finder.findRequiredView(source, R.id.img_luck_pinzhong, "field 'imgLuckPinzhong'");
    target.imgLuckPinzhong = finder.castView(view, R.id.img_luck_pinzhong, "field 'imgLuckPinzhong'");
  }

  @Override public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a field added to one method must also be
    // added to the other.
    target.imgHeader = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.imgLuckyHeaderBack = null;
    target.imgLuckyHeaderIc = null;
    target.imgLuckPinzhong = null;
  }
}
