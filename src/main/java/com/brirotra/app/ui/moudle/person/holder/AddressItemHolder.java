/*
 * Holds the views of one address row. ButterKnife fills the six fields from the row view in the
 * constructor. The fields are public, so the code that builds the list can set their text and
 * click listeners directly.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class AddressItemHolder extends BaseHolder {

  @Bind(R.id.tv_name)
  public TextView tvName;
  @Bind(R.id.tv_phone)
  public TextView tvPhone;
  @Bind(R.id.tv_detail_address)
  public TextView tvDetailAddress;
  @Bind(R.id.check_default)
  public CheckBox checkDefault;
  @Bind(R.id.btn_edit)
  public TextView btnEdit;
  @Bind(R.id.btn_delete)
  public TextView btnDelete;

  public AddressItemHolder(View view, BaseActivity baseActivity) {
    super(view, baseActivity);
    // Binding happens after the base constructor, so the fields can be used as soon as the holder
    // is built.
    ButterKnife.bind(this, view);
  }
}
