/*
 * Connects the views of an address row to AddressItemHolder's fields by resource id, and unbind
 * clears them. bind looks up each required view in the source and casts it to the field's type. If
 * a view is missing from the layout, the lookup throws an exception whose message uses the given
 * field description. unbind sets all six fields to null so the holder no longer refers to the
 * views.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class AddressItemHolder$$ViewBinder<T extends AddressItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's declared type, here a TextView. The
        // description string is only used in the error raised when the id is not found.
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvDetailAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_address, "field 'tvDetailAddress'"), R.id.tv_detail_address, "field 'tvDetailAddress'");
        // checkDefault is a CheckBox, so the cast gives a CheckBox here.
        target.checkDefault = finder.castView((View) finder.findRequiredView(source, R.id.check_default, "field 'checkDefault'"), R.id.check_default, "field 'checkDefault'");
        target.btnEdit = finder.castView((View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'"), R.id.btn_edit, "field 'btnEdit'");
        target.btnDelete = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvPhone = null;
        target.tvDetailAddress = null;
        target.checkDefault = null;
        target.btnEdit = null;
        target.btnDelete = null;
    }
}
