/*
 * Binds the to-top ImageView of HomeProductListFragment once the base binder has bound the
 * inherited views, and clears that field on unbind.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart$$ViewBinder;

public class HomeProductListFragment$$ViewBinder<T extends com.brirotra.app.ui.moudle.home.fg.HomeProductListFragment> extends BaseRecyclerViewFragmentVSmart$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.to_top, "field 'toTop'");
    target.toTop = finder.castView(view, R.id.to_top, "field 'toTop'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after the base unbind so the fragment keeps no reference to the destroyed view.
    target.toTop = null;
  }
}
