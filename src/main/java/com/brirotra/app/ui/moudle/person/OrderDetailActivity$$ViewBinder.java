/*
 * Connects OrderDetailActivity's view fields and its single click handler to the views of its
 * content layout. bind looks up each id, casts the view to the type of the matching activity field
 * and assigns it. For nine clickable views it also attaches a debouncing listener that forwards
 * the tapped view to target.onClick, and the activity tells the views apart by id. unbind then
 * nulls the same fields. The binder and the activity have to change together: each @Bind field and
 * each id in the activity's @OnClick list must have a matching lookup here, with the same view
 * type.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * The type parameter lets this binder serve OrderDetailActivity or any subclass. It writes the
 * activity's fields directly, which works only because it sits in the same package, so those
 * fields must not become private.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once for each ButterKnife.bind call, and before the activity reads any field. For
   * ButterKnife.bind(this), source is the activity and finder searches its content view, so
   * setContentView must already have run.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. After a clickable view is cast, it still
    // holds that view, so the listener below is attached to the right one.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. A missing id therefore fails here at bind time, not later as a null
    // field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView casts to the field's declared type, here MyCustomTitleBar. A layout element of
    // another class makes this throw, and the message carries the same field description.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_order_status, "field 'imgOrderStatus'");
    target.imgOrderStatus = finder.castView(view, R.id.img_order_status, "field 'imgOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_status_detail, "field 'tvOrderStatusDetail'");
    target.tvOrderStatusDetail = finder.castView(view, R.id.tv_order_status_detail, "field 'tvOrderStatusDetail'");
    view = finder.findRequiredView(source, R.id.img_delivery_icon, "field 'imgDeliveryIcon'");
    target.imgDeliveryIcon = finder.castView(view, R.id.img_delivery_icon, "field 'imgDeliveryIcon'");
    view = finder.findRequiredView(source, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    target.tvDeliveryDetail = finder.castView(view, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    // The description also names onClick because this view both fills rlDelivery and receives the
    // click handler attached just below.
    view = finder.findRequiredView(source, R.id.rl_delivery, "field 'rlDelivery' and method 'onClick'");
    target.rlDelivery = finder.castView(view, R.id.rl_delivery, "field 'rlDelivery'");
    // DebouncingOnClickListener drops any click that arrives while clicks are disabled after a
    // previous one, until the main looper re-enables them. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Every listener forwards only the clicked view, and the activity's onClick switches on
          // getId, so no listener carries logic of its own.
          target.onClick(clickedView);
        }
      });
    // From here up to cardProductIcon, the views are bound as fields only, with no listener
    // attached.
    view = finder.findRequiredView(source, R.id.img_status_location, "field 'imgStatusLocation'");
    target.imgStatusLocation = finder.castView(view, R.id.img_status_location, "field 'imgStatusLocation'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'");
    target.tvAddressPhone = finder.castView(view, R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail'");
    target.tvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'");
    // btnExitAddress is bound as a RelativeLayout field only. No click handler is attached to it
    // here, and its id is not in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.btn_exit_address, "field 'btnExitAddress'");
    target.btnExitAddress = finder.castView(view, R.id.btn_exit_address, "field 'btnExitAddress'");
    view = finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'");
    target.imgProductIcon = finder.castView(view, R.id.img_product_icon, "field 'imgProductIcon'");
    // cardProductIcon is a CardView whose click goes to onClick, which opens the same product page
    // as btn_buy_again.
    view = finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon' and method 'onClick'");
    target.cardProductIcon = finder.castView(view, R.id.card_product_icon, "field 'cardProductIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // The price fields are TextViews that initView fills with a "¥" prefix followed by the order's
    // amounts.
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_total_price, "field 'tvProductTotalPrice'");
    target.tvProductTotalPrice = finder.castView(view, R.id.tv_product_total_price, "field 'tvProductTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_advance_price, "field 'tvProductAdvancePrice'");
    target.tvProductAdvancePrice = finder.castView(view, R.id.tv_product_advance_price, "field 'tvProductAdvancePrice'");
    // Each ll_ row is paired with the tv_ field bound just before it. initView shows the row and
    // writes that text together.
    view = finder.findRequiredView(source, R.id.ll_prepare_price, "field 'llPreparePrice'");
    target.llPreparePrice = finder.castView(view, R.id.ll_prepare_price, "field 'llPreparePrice'");
    view = finder.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay'");
    target.tvWaitPay = finder.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'");
    view = finder.findRequiredView(source, R.id.ll_wait_pay, "field 'llWaitPay'");
    target.llWaitPay = finder.castView(view, R.id.ll_wait_pay, "field 'llWaitPay'");
    view = finder.findRequiredView(source, R.id.tv_total_pay, "field 'tvTotalPay'");
    target.tvTotalPay = finder.castView(view, R.id.tv_total_pay, "field 'tvTotalPay'");
    view = finder.findRequiredView(source, R.id.ll_total_pay, "field 'llTotalPay'");
    target.llTotalPay = finder.castView(view, R.id.ll_total_pay, "field 'llTotalPay'");
    view = finder.findRequiredView(source, R.id.tv_product_red_packet, "field 'tvProductRedPacket'");
    target.tvProductRedPacket = finder.castView(view, R.id.tv_product_red_packet, "field 'tvProductRedPacket'");
    view = finder.findRequiredView(source, R.id.ll_red_packet, "field 'llRedPacket'");
    target.llRedPacket = finder.castView(view, R.id.ll_red_packet, "field 'llRedPacket'");
    // The group number, join number, order number and time rows below follow the same pattern:
    // text field first, row second.
    view = finder.findRequiredView(source, R.id.tv_group_no, "field 'tvGroupNo'");
    target.tvGroupNo = finder.castView(view, R.id.tv_group_no, "field 'tvGroupNo'");
    view = finder.findRequiredView(source, R.id.ll_group_no, "field 'llGroupNo'");
    target.llGroupNo = finder.castView(view, R.id.ll_group_no, "field 'llGroupNo'");
    view = finder.findRequiredView(source, R.id.tv_group_join_no, "field 'tvGroupJoinNo'");
    target.tvGroupJoinNo = finder.castView(view, R.id.tv_group_join_no, "field 'tvGroupJoinNo'");
    view = finder.findRequiredView(source, R.id.ll_group_join_no, "field 'llGroupJoinNo'");
    target.llGroupJoinNo = finder.castView(view, R.id.ll_group_join_no, "field 'llGroupJoinNo'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.ll_order_no, "field 'llOrderNo'");
    target.llOrderNo = finder.castView(view, R.id.ll_order_no, "field 'llOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_join_time, "field 'tvJoinTime'");
    target.tvJoinTime = finder.castView(view, R.id.tv_join_time, "field 'tvJoinTime'");
    view = finder.findRequiredView(source, R.id.ll_join_time, "field 'llJoinTime'");
    target.llJoinTime = finder.castView(view, R.id.ll_join_time, "field 'llJoinTime'");
    view = finder.findRequiredView(source, R.id.tv_success_time, "field 'tvSuccessTime'");
    target.tvSuccessTime = finder.castView(view, R.id.tv_success_time, "field 'tvSuccessTime'");
    view = finder.findRequiredView(source, R.id.ll_success_time, "field 'llSuccessTime'");
    target.llSuccessTime = finder.castView(view, R.id.ll_success_time, "field 'llSuccessTime'");
    view = finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'");
    target.tvSendTime = finder.castView(view, R.id.tv_send_time, "field 'tvSendTime'");
    view = finder.findRequiredView(source, R.id.ll_send_time, "field 'llSendTime'");
    target.llSendTime = finder.castView(view, R.id.ll_send_time, "field 'llSendTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.ll_pay_time, "field 'llPayTime'");
    target.llPayTime = finder.castView(view, R.id.ll_pay_time, "field 'llPayTime'");
    // The seven bottom-bar buttons from here on are TextViews in the activity, and each gets its
    // own debouncing listener. initView decides which of them are visible for the order's status.
    view = finder.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain' and method 'onClick'");
    target.btnBuyAgain = finder.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // In the activity's onClick, btn_invite shares the product through WeChatShareUtil.
    view = finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = finder.castView(view, R.id.btn_invite, "field 'btnInvite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_see_delivery, "field 'btnSeeDelivery' and method 'onClick'");
    target.btnSeeDelivery = finder.castView(view, R.id.btn_see_delivery, "field 'btnSeeDelivery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // btn_msg_wait_receive and btn_msg_wait_send both lead to the same service-contact action in
    // onClick, each sending the order id.
    view = finder.findRequiredView(source, R.id.btn_msg_wait_receive, "field 'btnMsgWaitReceive' and method 'onClick'");
    target.btnMsgWaitReceive = finder.castView(view, R.id.btn_msg_wait_receive, "field 'btnMsgWaitReceive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pintuan_detail, "field 'btnPintuanDetail' and method 'onClick'");
    target.btnPintuanDetail = finder.castView(view, R.id.btn_pintuan_detail, "field 'btnPintuanDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_msg_wait_send, "field 'btnMsgWaitSend' and method 'onClick'");
    target.btnMsgWaitSend = finder.castView(view, R.id.btn_msg_wait_send, "field 'btnMsgWaitSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // btn_make_received runs the same receipt confirmation that the countdown triggers when it
    // ends.
    view = finder.findRequiredView(source, R.id.btn_make_received, "field 'btnMakeReceived' and method 'onClick'");
    target.btnMakeReceived = finder.castView(view, R.id.btn_make_received, "field 'btnMakeReceived'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // llBottom has no listener. initView makes it visible for every status from 1 to 8, and never
    // for -1 or 0.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_product_status, "field 'tvProductStatus'");
    target.tvProductStatus = finder.castView(view, R.id.tv_product_status, "field 'tvProductStatus'");
    view = finder.findRequiredView(source, R.id.tv_product_attr, "field 'tvProductAttr'");
    target.tvProductAttr = finder.castView(view, R.id.tv_product_attr, "field 'tvProductAttr'");
    // tvOrderQuestion is cast to ImageView, the type declared in the activity, despite its prefix.
    // Changing the layout element or the field type alone breaks this cast.
    view = finder.findRequiredView(source, R.id.tv_order_question, "field 'tvOrderQuestion'");
    target.tvOrderQuestion = finder.castView(view, R.id.tv_order_question, "field 'tvOrderQuestion'");
    // These three views make up the deposit card, which initView shows only for statuses 3 to 5
    // and hides for every other status.
    view = finder.findRequiredView(source, R.id.card_deposit_status, "field 'cardDepositStatus'");
    target.cardDepositStatus = finder.castView(view, R.id.card_deposit_status, "field 'cardDepositStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_status_deposit, "field 'tvOrderStatusDeposit'");
    target.tvOrderStatusDeposit = finder.castView(view, R.id.tv_order_status_deposit, "field 'tvOrderStatusDeposit'");
    view = finder.findRequiredView(source, R.id.tv_order_desc_deposit, "field 'tvOrderDescDeposit'");
    target.tvOrderDescDeposit = finder.castView(view, R.id.tv_order_desc_deposit, "field 'tvOrderDescDeposit'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity stops holding the
   * views. The click listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Any field added to bind needs a matching null here; otherwise that view stays referenced
    // after unbind.
    target.titleBar = null;
    target.imgOrderStatus = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDetail = null;
    target.imgDeliveryIcon = null;
    target.tvDeliveryDetail = null;
    target.tvDeliveryTime = null;
    target.rlDelivery = null;
    target.imgStatusLocation = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.btnExitAddress = null;
    target.imgProductIcon = null;
    target.cardProductIcon = null;
    target.tvProductPrice = null;
    target.tvProductNum = null;
    target.tvProductName = null;
    target.tvProductTotalPrice = null;
    target.tvProductAdvancePrice = null;
    target.llPreparePrice = null;
    target.tvWaitPay = null;
    target.llWaitPay = null;
    target.tvTotalPay = null;
    target.llTotalPay = null;
    target.tvProductRedPacket = null;
    target.llRedPacket = null;
    target.tvGroupNo = null;
    target.llGroupNo = null;
    target.tvGroupJoinNo = null;
    target.llGroupJoinNo = null;
    target.tvOrderNo = null;
    target.llOrderNo = null;
    target.tvJoinTime = null;
    target.llJoinTime = null;
    target.tvSuccessTime = null;
    target.llSuccessTime = null;
    target.tvSendTime = null;
    target.llSendTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.btnBuyAgain = null;
    target.btnInvite = null;
    target.btnSeeDelivery = null;
    target.btnMsgWaitReceive = null;
    target.btnPintuanDetail = null;
    target.btnMsgWaitSend = null;
    target.btnMakeReceived = null;
    target.llBottom = null;
    target.tvProductStatus = null;
    target.tvProductAttr = null;
    target.tvOrderQuestion = null;
    target.cardDepositStatus = null;
    target.tvOrderStatusDeposit = null;
    target.tvOrderDescDeposit = null;
  }
}
