/*
 * Finds the eight views that the SmartRefreshLayout list fragment uses (the list, the top bar, the
 * refresh layout with its header and footer, the empty-state layout and text, and the parent
 * frame) in the inflated layout, and stores them in its fields; unbind sets each field back to
 * null.
 */
package com.brirotra.app.ui.base.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirotra.app.R;

public class BaseRecyclerViewFragmentVSmart$$ViewBinder<T extends BaseRecyclerViewFragmentVSmart> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout that lacks any one of these ids fails during binding
    // instead of leaving a null field. The header and footer must be ClassicsHeader and
    // ClassicsFooter views for the casts to pass.
    view = finder.findRequiredView(source, R.id.can_content_view, "field 'canContentView'");
    target.canContentView = finder.<RecyclerView>castView(view, R.id.can_content_view, "field 'canContentView'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.<LinearLayout>castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.can_refresh_header, "field 'canRefreshHeader'");
    target.canRefreshHeader = finder.<ClassicsHeader>castView(view, R.id.can_refresh_header, "field 'canRefreshHeader'");
    view = finder.findRequiredView(source, R.id.can_refresh_footer, "field 'canRefreshFooter'");
    target.canRefreshFooter = finder.<ClassicsFooter>castView(view, R.id.can_refresh_footer, "field 'canRefreshFooter'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.<SmartRefreshLayout>castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint'");
    target.tvEmptyHint = finder.<TextView>castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.<LinearLayout>castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.<FrameLayout>castView(view, R.id.fl_parent, "field 'flParent'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, the fragment must not touch these fields until the view is bound again.
    target.canContentView = null;
    target.llTop = null;
    target.canRefreshHeader = null;
    target.canRefreshFooter = null;
    target.refresh = null;
    target.tvEmptyHint = null;
    target.layoutEmpty = null;
    target.flParent = null;
  }
}
