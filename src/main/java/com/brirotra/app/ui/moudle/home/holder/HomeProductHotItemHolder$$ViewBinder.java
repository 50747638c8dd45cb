/*
 * Binds the image, name and subsidy views of a hot-product cell to a HomeProductHotItemHolder and
 * nulls them on unbind. The tv_butie id feeds the tvBuTie field, and each id is required.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomeProductHotItemHolder$$ViewBinder<T extends HomeProductHotItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = (ImageView) finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_butie, "field 'tvBuTie'");
    target.tvBuTie = (TextView) finder.castView(view, R.id.tv_butie, "field 'tvBuTie'");
  }

  @Override public void unbind(T target) {
    target.imgProduct = null;
    target.tvName = null;
    target.tvBuTie = null;
  }
}
