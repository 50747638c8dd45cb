/*
 * Wires the five views of DeliveryDetailActivity to its fields. bind finds each view by id in the
 * source through findRequiredView, which fails when the id is absent, and casts it to the field's
 * type. unbind sets all five fields back to null. No click listeners are attached, because the
 * activity declares no click handlers.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class DeliveryDetailActivity$$ViewBinder<T extends DeliveryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_delivery_status, "field 'tvDeliveryStatus'");
    target.tvDeliveryStatus = finder.castView(view, R.id.tv_delivery_status, "field 'tvDeliveryStatus'");
    view = finder.findRequiredView(source, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    target.tvDeliveryDetail = finder.castView(view, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  /**
   * Clearing the fields means the activity holds no references to its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgProduct = null;
    target.tvDeliveryStatus = null;
    target.tvDeliveryDetail = null;
    target.recycler = null;
  }
}
