/*
 * Fills the view fields of an OrderItemHolder from its row layout and clears them again, acting as
 * the ButterKnife.ViewBinder for that holder. ButterKnife.bind(this, itemView) in the holder's
 * constructor reaches bind, which looks up each resource id inside source and assigns the found
 * view to the matching field. unbind sets the same twenty-two fields back to null. Each @Bind
 * field of the holder appears once in each method, so adding, renaming or removing such a field
 * needs a matching line in both.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

/**
 * The bound type T may be OrderItemHolder or a subclass, because every field is reached through T.
 * The fields are package-private except btnMakeReceived, so this class has to stay in the holder's
 * package.
 */
public class OrderItemHolder$$ViewBinder<T extends OrderItemHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView looks up the id under source and fails with an error quoting the given
     * field description when the layout lacks that id. castView then casts the view to the
     * declared field type, so a view class that does not match the field type fails here at bind
     * time rather than later in setView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.imgProductIcon = finder.castView((View) finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'"), R.id.img_product_icon, "field 'imgProductIcon'");
        // cardProductIcon must be a CardView in the layout, and llRedPacket and llBottom must be
        // LinearLayouts. The buttons are declared as TextView, so a Button or any other TextView
        // subclass satisfies them.
        target.cardProductIcon = finder.castView((View) finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon'"), R.id.card_product_icon, "field 'cardProductIcon'");
        target.tvProductPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'"), R.id.tv_product_price, "field 'tvProductPrice'");
        target.tvProductNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'"), R.id.tv_product_num, "field 'tvProductNum'");
        target.tvProductName = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductAttr = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_attr, "field 'tvProductAttr'"), R.id.tv_product_attr, "field 'tvProductAttr'");
        target.tvOrderPay = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay'"), R.id.tv_order_pay, "field 'tvOrderPay'");
        target.tvOrderNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvRedPacket = finder.castView((View) finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'"), R.id.tv_red_packet, "field 'tvRedPacket'");
        target.llRedPacket = finder.castView((View) finder.findRequiredView(source, R.id.ll_red_packet, "field 'llRedPacket'"), R.id.ll_red_packet, "field 'llRedPacket'");
        target.btnBuyAgain = finder.castView((View) finder.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain'"), R.id.btn_buy_again, "field 'btnBuyAgain'");
        target.btnInvite = finder.castView((View) finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite'"), R.id.btn_invite, "field 'btnInvite'");
        target.btnSeeDelivery = finder.castView((View) finder.findRequiredView(source, R.id.btn_see_delivery, "field 'btnSeeDelivery'"), R.id.btn_see_delivery, "field 'btnSeeDelivery'");
        target.btnMsgWaitReceive = finder.castView((View) finder.findRequiredView(source, R.id.btn_msg_wait_receive, "field 'btnMsgWaitReceive'"), R.id.btn_msg_wait_receive, "field 'btnMsgWaitReceive'");
        target.btnPintuanDetail = finder.castView((View) finder.findRequiredView(source, R.id.btn_pintuan_detail, "field 'btnPintuanDetail'"), R.id.btn_pintuan_detail, "field 'btnPintuanDetail'");
        target.btnMsgWaitSend = finder.castView((View) finder.findRequiredView(source, R.id.btn_msg_wait_send, "field 'btnMsgWaitSend'"), R.id.btn_msg_wait_send, "field 'btnMsgWaitSend'");
        // llBottom is the container whose visibility the holder switches per order status. It must
        // still resolve here even though most statuses hide it.
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom,"field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.btnMakeReceived = finder.castView((View) finder.findRequiredView(source, R.id.btn_make_received, "field 'btnMakeReceived'"), R.id.btn_make_received, "field 'btnMakeReceived'");
        target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_save, "field 'tvOrderSave'"), R.id.tv_order_save, "field 'tvOrderSave'");
        // The last three ids are rows that setView shows only for statuses 3 to 5, but they are
        // required views all the same, so every layout used with this holder must contain them.
        target.tvOrderReturn = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_return, "field 'tvOrderReturn'"), R.id.tv_order_return, "field 'tvOrderReturn'");
    }

    /**
     * Drops every view reference so the holder no longer points into the inflated layout. After
     * this runs, setView would hit null fields, so unbind belongs only after the holder stops
     * being shown.
     */
    @Override
    public void unbind(T target) {
        target.imgProductIcon = null;
        target.cardProductIcon = null;
        target.tvProductPrice = null;
        target.tvProductNum = null;
        target.tvProductName = null;
        target.tvProductAttr = null;
        target.tvOrderPay = null;
        target.tvOrderNum = null;
        target.tvRedPacket = null;
        target.llRedPacket = null;
        target.btnBuyAgain = null;
        target.btnInvite = null;
        target.btnSeeDelivery = null;
        target.btnMsgWaitReceive = null;
        target.btnPintuanDetail = null;
        target.btnMsgWaitSend = null;
        target.llBottom = null;
        target.tvStatus = null;
        target.btnMakeReceived = null;
        target.tvOrderStatus = null;
        target.tvOrderSave = null;
        target.tvOrderReturn = null;
    }
}
