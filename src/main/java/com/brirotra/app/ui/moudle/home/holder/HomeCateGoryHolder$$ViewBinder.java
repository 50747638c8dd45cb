/*
 * Binds the icon and name views of a home category cell by id to a HomeCateGoryHolder, and nulls
 * both on unbind. Both ids are required in the layout.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class HomeCateGoryHolder$$ViewBinder<T extends HomeCateGoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = (ImageView) finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvName = null;
  }
}
