/*
 * Assigns the view fields of a PlatformOrderItemHolder from its row layout and nulls them again,
 * as that holder's ButterKnife.ViewBinder. bind runs when the holder's constructor calls
 * ButterKnife.bind(this, itemView), and it resolves each of twelve resource ids under source into
 * the field of the same name. unbind clears the same twelve fields. The list has to match the
 * holder's @Bind fields exactly, so any field change there needs the same change in both methods
 * here.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

/**
 * The type bound lets OrderItemHolder-style subclasses of PlatformOrderItemHolder reuse this
 * binder. The fields are package-private, which ties this class to the holder's package.
 */
public class PlatformOrderItemHolder$$ViewBinder<T extends PlatformOrderItemHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required, so a layout missing any of these ids fails at bind with the quoted
     * field name. castView fails just as early if a view's class does not match its field type,
     * for example if tv_order_cancel were not a TextView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvOrderNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'");
        target.tvOrderTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
        target.imgProductIcon = finder.castView((View) finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'"), R.id.img_product_icon, "field 'imgProductIcon'");
        target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status,"field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
        target.cardProductIcon = finder.castView((View) finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon'"), R.id.card_product_icon, "field 'cardProductIcon'");
        target.tvProductName = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
        target.tvOrderCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel'"), R.id.tv_order_cancel, "field 'tvOrderCancel'");
        target.tvOrderPay = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay'"), R.id.tv_order_pay, "field 'tvOrderPay'");
        target.tvOrderSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_save, "field 'tvOrderSave'"), R.id.tv_order_save, "field 'tvOrderSave'");
        target.tvOrderReturn = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_return, "field 'tvOrderReturn'"), R.id.tv_order_return, "field 'tvOrderReturn'");
        target.btnDelete = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    }

    /**
     * After unbind, every field is null, so setView must not be called on this holder again.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.imgProductIcon = null;
        target.tvOrderStatus = null;
        target.cardProductIcon = null;
        target.tvProductName = null;
        target.tvOrderCancel = null;
        target.tvOrderPay = null;
        target.tvOrderSave = null;
        target.tvOrderReturn = null;
        target.btnDelete = null;
        target.llBottom = null;
    }
}
