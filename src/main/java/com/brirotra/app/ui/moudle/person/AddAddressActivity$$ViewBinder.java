/*
 * Binds AddAddressActivity's view fields to the views with matching ids in the given source, and
 * routes clicks on the province selector and the save button to the activity's onClick. unbind
 * clears the same eight fields. Each lookup is required, so an id missing from the layout makes
 * binding fail with the quoted text naming the field.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView then casts it to the declared type
    // of the target field.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phoen, "field 'editPhoen'");
    target.editPhoen = finder.castView(view, R.id.edit_phoen, "field 'editPhoen'");
    view = finder.findRequiredView(source, R.id.tv_provicnce, "field 'tvProvicnce'");
    target.tvProvicnce = finder.castView(view, R.id.tv_provicnce, "field 'tvProvicnce'");
    view = finder.findRequiredView(source, R.id.btn_show_province, "field 'btnShowProvince' and method 'onClick'");
    target.btnShowProvince = finder.castView(view, R.id.btn_show_province, "field 'btnShowProvince'");
    // Clicks pass through DebouncingOnClickListener, so a second click that comes right after the
    // first is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_detail_address, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.edit_detail_address, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.onOffView, "field 'onOffView'");
    target.onOffView = finder.castView(view, R.id.onOffView, "field 'onOffView'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // The save button shares the same onClick as btnShowProvince, and the activity tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the listeners set in bind
    // remain attached to the views.
    target.titleBar = null;
    target.editName = null;
    target.editPhoen = null;
    target.tvProvicnce = null;
    target.btnShowProvince = null;
    target.editDetailAddress = null;
    target.onOffView = null;
    target.btnSave = null;
  }
}
