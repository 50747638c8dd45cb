/*
 * Connects the eight views of a collected-product row to CollectProductItemHolder's fields by
 * resource id. bind finds each required view in the source and casts it to the field's declared
 * type, either ImageView or TextView. A missing id makes the lookup throw an exception naming the
 * field from the description string. unbind sets all eight fields back to null. The holder's
 * fields are package-private, so this binder, which is in the same package, can assign them.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class CollectProductItemHolder$$ViewBinder<T extends CollectProductItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The binding order differs from the field order in the holder. That has no effect,
        // because each view is found by its own id.
        target.imgProduct = finder.castView((View) finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'"), R.id.img_product, "field 'imgProduct'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.imgJoin2 = finder.castView((View) finder.findRequiredView(source, R.id.img_join_2, "field 'imgJoin2'"), R.id.img_join_2, "field 'imgJoin2'");
        target.imgJoin1 = finder.castView((View) finder.findRequiredView(source, R.id.img_join_1, "field 'imgJoin1'"), R.id.img_join_1, "field 'imgJoin1'");
        target.tvJoinNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'"), R.id.tv_join_number, "field 'tvJoinNumber'");
        target.tvPriceNow = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_now, "field 'tvPriceNow'"), R.id.tv_price_now, "field 'tvPriceNow'");
        target.tvPriceOrigin = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'"), R.id.tv_price_origin, "field 'tvPriceOrigin'");
        target.tvProductStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_status, "field 'tvProductStatus'"), R.id.tv_product_status, "field 'tvProductStatus'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets a holder that outlives its views stop referring to them.
        target.imgProduct = null;
        target.tvName = null;
        target.imgJoin2 = null;
        target.imgJoin1 = null;
        target.tvJoinNumber = null;
        target.tvPriceNow = null;
        target.tvPriceOrigin = null;
        target.tvProductStatus = null;
    }
}
