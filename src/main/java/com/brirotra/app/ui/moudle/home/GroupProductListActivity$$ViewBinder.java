/*
 * Binds the title bar, fragment container, coordinator layout and header image of
 * GroupProductListActivity to their ids, and sets all four fields to null on unbind. Every view is
 * required, so a layout missing any of these ids makes binding fail with that field named in the
 * message.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.brirotra.app.widget.MyCustomTitleBar;

public class GroupProductListActivity$$ViewBinder<T extends GroupProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    target.customCoordinatorLayout = finder.castView(view, R.id.customCoordinatorLayout, "field 'customCoordinatorLayout'");
    // The activity later casts this view's layout params to CollapsingToolbarLayout.LayoutParams,
    // so in the layout it must sit inside a CollapsingToolbarLayout.
    view = finder.findRequiredView(source, R.id.img_group_type, "field 'imgGroupType'");
    target.imgGroupType = finder.castView(view, R.id.img_group_type, "field 'imgGroupType'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flContent = null;
    target.customCoordinatorLayout = null;
    target.imgGroupType = null;
  }
}
