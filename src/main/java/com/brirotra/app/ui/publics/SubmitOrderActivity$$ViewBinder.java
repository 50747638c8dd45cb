/*
 * Connects SubmitOrderActivity's view fields to its inflated layout and sends clicks on six views
 * to the activity's single onClick method. bind looks up each view by resource id through the
 * Finder, casts it to the field's declared type and assigns it. For the clickable views it also
 * attaches a DebouncingOnClickListener that forwards to target.onClick. unbind clears every field
 * that bind assigned, so the activity stops holding the views. bind must run after the activity
 * has set its content view, because every lookup is a required one.
 */
package com.brirotra.app.ui.publics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

/**
 * T is bounded to SubmitOrderActivity so the binder can write that activity's package-private
 * fields directly.
 */
public class SubmitOrderActivity$$ViewBinder<T extends com.brirotra.app.ui.publics.SubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own lookup and before the next one reassigns view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_attribute_size, "field 'tvProductAttributeSize'");
    // castView converts the found view to the field's type, and a layout whose view has an
    // incompatible type fails here with the same description.
    target.tvProductAttributeSize = finder.castView(view, R.id.tv_product_attribute_size, "field 'tvProductAttributeSize'");
    view = finder.findRequiredView(source, R.id.check_zfb, "field 'checkZfb'");
    target.checkZfb = finder.castView(view, R.id.check_zfb, "field 'checkZfb'");
    view = finder.findRequiredView(source, R.id.btn_zfb, "field 'btnZfb' and method 'onClick'");
    target.btnZfb = finder.castView(view, R.id.btn_zfb, "field 'btnZfb'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap on a pay option reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same target.onClick, which tells them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_status_location, "field 'imgStatusLocation'");
    target.imgStatusLocation = finder.castView(view, R.id.img_status_location, "field 'imgStatusLocation'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail'");
    target.tvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'");
    // The exit-address row and the add-address row both get a forwarding listener, and the
    // activity handles the two ids in one case.
    view = finder.findRequiredView(source, R.id.btn_exit_address, "field 'btnExitAddress' and method 'onClick'");
    target.btnExitAddress = finder.castView(view, R.id.btn_exit_address, "field 'btnExitAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = finder.castView(view, R.id.btn_add_address, "field 'btnAddAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'");
    target.imgProductIcon = finder.castView(view, R.id.img_product_icon, "field 'imgProductIcon'");
    view = finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon'");
    target.cardProductIcon = finder.castView(view, R.id.card_product_icon, "field 'cardProductIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.edit_product_node, "field 'editProductNode'");
    target.editProductNode = finder.castView(view, R.id.edit_product_node, "field 'editProductNode'");
    view = finder.findRequiredView(source, R.id.check_balance, "field 'checkBalance'");
    target.checkBalance = finder.castView(view, R.id.check_balance, "field 'checkBalance'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    // A click on the balance row goes through onClick, which refuses the selection when the price
    // exceeds the balance.
    view = finder.findRequiredView(source, R.id.btn_balance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = finder.castView(view, R.id.btn_balance, "field 'btnBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.check_weichat, "field 'checkWeichat'");
    target.checkWeichat = finder.castView(view, R.id.check_weichat, "field 'checkWeichat'");
    view = finder.findRequiredView(source, R.id.btn_weichat, "field 'btnWeichat' and method 'onClick'");
    target.btnWeichat = finder.castView(view, R.id.btn_weichat, "field 'btnWeichat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teshu, "field 'tvTeshu'");
    target.tvTeshu = finder.castView(view, R.id.tv_teshu, "field 'tvTeshu'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    // The submit button's click starts the confirmation dialog and payment flow in the activity.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last three fields are display-only price labels with no listener.
    view = finder.findRequiredView(source, R.id.tv_product_total_price, "field 'tvProductTotalPrice'");
    target.tvProductTotalPrice = finder.castView(view, R.id.tv_product_total_price, "field 'tvProductTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_advance_price, "field 'tvProductAdvancePrice'");
    target.tvProductAdvancePrice = finder.castView(view, R.id.tv_product_advance_price, "field 'tvProductAdvancePrice'");
    view = finder.findRequiredView(source, R.id.tv_product_red_packet, "field 'tvProductRedPacket'");
    target.tvProductRedPacket = finder.castView(view, R.id.tv_product_red_packet, "field 'tvProductRedPacket'");
  }

  /**
   * Sets each of the 28 fields assigned in bind back to null. The click listeners attached in bind
   * are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvProductAttributeSize = null;
    target.checkZfb = null;
    target.btnZfb = null;
    target.titleBar = null;
    target.imgStatusLocation = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.btnExitAddress = null;
    target.btnAddAddress = null;
    target.imgProductIcon = null;
    target.cardProductIcon = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.tvProductName = null;
    target.editProductNode = null;
    target.checkBalance = null;
    target.tvBalance = null;
    target.btnBalance = null;
    target.checkWeichat = null;
    target.btnWeichat = null;
    target.tvTeshu = null;
    target.tvOrderPrice = null;
    target.tvOrderNum = null;
    target.btnSubmit = null;
    target.tvProductTotalPrice = null;
    target.tvProductAdvancePrice = null;
    target.tvProductRedPacket = null;
  }
}
