/*
 * Binds the eight view fields of HomePlatformProductItemHolder to their views by resource id, and
 * clears them again. bind looks up each id in source through the finder, which requires the view
 * to exist, and then casts it to the field's type. The quoted field names are the descriptions
 * ButterKnife puts in its error message when a view is missing or cannot be cast. unbind sets
 * every field back to null so the holder no longer references the views. The ids and fields here
 * must stay in step with the @Bind annotations on the holder.
 */
package com.brirotra.app.ui.moudle.makemoney.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomePlatformProductItemHolder$$ViewBinder<T extends HomePlatformProductItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
        target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        view = finder.findRequiredView(source, R.id.tv_platform_type, "field 'tvPlatformType'");
        target.tvPlatformType = finder.castView(view, R.id.tv_platform_type, "field 'tvPlatformType'");
        view = finder.findRequiredView(source, R.id.tv_normal_price, "field 'tvNormalPrice'");
        target.tvNormalPrice = finder.castView(view, R.id.tv_normal_price, "field 'tvNormalPrice'");
        view = finder.findRequiredView(source, R.id.tv_seller, "field 'tvSeller'");
        target.tvSeller = finder.castView(view, R.id.tv_seller, "field 'tvSeller'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_coupon_amout, "field 'tvCouponAmout'");
        target.tvCouponAmout = finder.castView(view, R.id.tv_coupon_amout, "field 'tvCouponAmout'");
    }

    /**
     * Sets all eight fields assigned in bind back to null, in the same order, so a field added to
     * bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.imgProduct = null;
        target.tvName = null;
        target.tvCouponPrice = null;
        target.tvPlatformType = null;
        target.tvNormalPrice = null;
        target.tvSeller = null;
        target.tvShopName = null;
        target.tvCouponAmout = null;
    }
}
