/*
 * Binds the title bar and the fragment container of CategoryProductListActivity to title_bar and
 * fl_content, both required, and clears the two fields on unbind.
 */
package com.brirotra.app.ui.moudle.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

public class CategoryProductListActivity$$ViewBinder<T extends CategoryProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // fl_content is the container that the activity later fills with its fragment.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flContent = null;
  }
}
