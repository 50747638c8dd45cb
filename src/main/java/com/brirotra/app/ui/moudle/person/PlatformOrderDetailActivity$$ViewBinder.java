/*
 * Connects the platform order detail screen's 15 view fields to its layout and wires the question
 * icon to the activity's onClick. bind finds each view by resource id, casts it to the field's
 * type and assigns it to the target. unbind nulls those fields again.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

/**
 * Because fields are assigned directly, the activity's fields must be at least package-private and
 * in this package.
 */
public class PlatformOrderDetailActivity$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.PlatformOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local holds the latest lookup. The click listener below is attached to it while it
        // still refers to the question icon, before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.img_order_second, "field 'imgOrderSecond'");
        target.imgOrderSecond = finder.castView(view, R.id.img_order_second, "field 'imgOrderSecond'");
        view = finder.findRequiredView(source, R.id.tv_order_second, "field 'tvOrderSecond'");
        target.tvOrderSecond = finder.castView(view, R.id.tv_order_second, "field 'tvOrderSecond'");
        view = finder.findRequiredView(source, R.id.img_order_three, "field 'imgOrderThree'");
        target.imgOrderThree = finder.castView(view, R.id.img_order_three, "field 'imgOrderThree'");
        view = finder.findRequiredView(source, R.id.tv_order_three, "field 'tvOrderThree'");
        target.tvOrderThree = finder.castView(view, R.id.tv_order_three, "field 'tvOrderThree'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
        target.tvOrderDesc = finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
        // The quoted text mentions both the field and the method, so a missing view reports both
        // bindings. A failed lookup ends binding here, leaving this field and all later ones
        // unset.
        view = finder.findRequiredView(source, R.id.tv_order_question, "field 'tvOrderQuestion' and method 'onClick'");
        target.tvOrderQuestion = finder.castView(view, R.id.tv_order_question, "field 'tvOrderQuestion'");
        // The debouncing listener ignores a second tap that arrives before the main thread
        // re-enables clicks, so a quick double tap calls onClick once. target is final so that the
        // anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'");
        target.imgProductIcon = finder.castView(view, R.id.img_product_icon, "field 'imgProductIcon'");
        view = finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon'");
        target.cardProductIcon = finder.castView(view, R.id.card_product_icon, "field 'cardProductIcon'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
        target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
        view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
        target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_pay_amount, "field 'tvPayAmount'");
        target.tvPayAmount = finder.castView(view, R.id.tv_pay_amount, "field 'tvPayAmount'");
    }

    /**
     * Clears every field that bind assigned. The click listener set in bind is left on the view.
     */
    @Override
    public void unbind(T target) {

        target.titleBar = null;
        target.imgOrderSecond = null;
        target.tvOrderSecond = null;
        target.imgOrderThree = null;
        target.tvOrderThree = null;
        target.tvOrderStatus = null;
        target.tvOrderDesc = null;
        target.tvOrderQuestion = null;
        target.imgProductIcon = null;
        target.cardProductIcon = null;
        target.tvProductName = null;
        target.tvPlatformName = null;
        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvPayAmount = null;
    }
}
