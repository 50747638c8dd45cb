/*
 * Binds the ten annotated view fields of the recycler-list activity to views found by id in the
 * source, and clears them on unbind. bind looks up each id with findRequiredView, which fails with
 * the quoted field description when the layout lacks that id, then casts the view to the field's
 * declared type. unbind sets the same fields back to null so the activity no longer holds
 * references to its views.
 */
package com.brirotra.app.ui.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class BaseRecyclerViewActivityVsSmart$$ViewBinder<T extends BaseRecyclerViewActivityVsSmart> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed by a cast into the matching protected field. A layout given to
        // the activity through getLayoutId must therefore contain every one of these ids with a
        // compatible view type, or binding fails in onCreate.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBars'");
        target.titleBars = finder.castView(view, R.id.title_bar, "field 'titleBars'");
        view = finder.findRequiredView(source, R.id.can_content_view, "field 'canContentView'");
        target.canContentView = finder.castView(view, R.id.can_content_view, "field 'canContentView'");
        view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
        target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint'");
        target.tvEmptyHint = finder.castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'");
        view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
        view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
        target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
        view = finder.findRequiredView(source, R.id.can_refresh_header, "field 'canRefreshHeader'");
        target.canRefreshHeader = finder.castView(view, R.id.can_refresh_header, "field 'canRefreshHeader'");
        view = finder.findRequiredView(source, R.id.can_refresh_footer, "field 'canRefreshFooter'");
        target.canRefreshFooter = finder.castView(view, R.id.can_refresh_footer, "field 'canRefreshFooter'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here in the same order.
        target.titleBars = null;
        target.canContentView = null;
        target.layoutTop = null;
        target.llRoot = null;
        target.tvEmptyHint = null;
        target.layoutEmpty = null;
        target.flParent = null;
        target.canRefreshHeader = null;
        target.canRefreshFooter = null;
        target.refresh = null;
    }
}
