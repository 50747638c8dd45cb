/*
 * Binds six views of RedToBalanceActivity by id and routes the two convert buttons to the target's
 * onClick. findRequiredView fails if any id is absent. Clicks go through
 * DebouncingOnClickListener, which suppresses further clicks that arrive in quick succession.
 * unbind clears the six fields but leaves the listeners on the views.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class RedToBalanceActivity$$ViewBinder<T extends RedToBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the raw view of each clickable button so the listener is attached to the same object
    // that is cast into the field.
    View view;
    target.titleBar = finder.<MyCustomTitleBar>castView(finder.<View>findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.tvTotalRed = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_total_red, "field 'tvTotalRed'"), R.id.tv_total_red, "field 'tvTotalRed'");
    target.editConvertAmount = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.edit_convert_amount, "field 'editConvertAmount'"), R.id.edit_convert_amount, "field 'editConvertAmount'");
    view = finder.<View>findRequiredView(source, R.id.btn_convert_total, "field 'btnConvertTotal' and method 'onClick'");
    target.btnConvertTotal = finder.<TextView>castView(view, R.id.btn_convert_total, "field 'btnConvertTotal'");
    // Both buttons call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the holder for the second button; its field and listener must be set before the
    // variable is overwritten again.
    view = finder.<View>findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onClick'");
    target.btnConvert = finder.<TextView>castView(view, R.id.btn_convert, "field 'btnConvert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener because the preview text is only updated from code.
    target.tvAmout2 = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_amout_2, "field 'tvAmout2'"), R.id.tv_amout_2, "field 'tvAmout2'");
  }

  /**
   * Only fields are nulled; the click listeners set in bind stay attached.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvTotalRed = null;
    target.editConvertAmount = null;
    target.btnConvertTotal = null;
    target.btnConvert = null;
    target.tvAmout2 = null;
  }
}
