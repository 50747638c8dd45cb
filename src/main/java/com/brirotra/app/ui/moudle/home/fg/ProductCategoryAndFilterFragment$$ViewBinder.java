/*
 * Wires ProductCategoryAndFilterFragment's eleven bound fields to the views with matching ids in
 * the source, and routes clicks on the four filter views to the fragment's onClick. Each
 * findRequiredView fails with the quoted description if the id is absent, and castView turns the
 * view into the field's type. unbind sets every bound field back to null so the fragment holds no
 * views after its view is gone. Unlike the product list binder, it has no superclass binder to
 * call.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirotra.app.R;
import com.brirotra.app.widget.CustomCoordinatorLayout;

public class ProductCategoryAndFilterFragment$$ViewBinder<T extends ProductCategoryAndFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.recycler_category, "field 'recyclerCategory'");
    target.recyclerCategory = finder.castView(view, R.id.recycler_category, "field 'recyclerCategory'");
    // Each filter view is both stored in a field and given a click listener, so the same view
    // object is reused for setOnClickListener right after the cast.
    view = finder.findRequiredView(source, R.id.btn_filter_total, "field 'btnFilterTotal' and method 'onClick'");
    target.btnFilterTotal = finder.castView(view, R.id.btn_filter_total, "field 'btnFilterTotal'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on a
    // filter does not flip the sort direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_seller, "field 'btnFilterSeller' and method 'onClick'");
    target.btnFilterSeller = finder.castView(view, R.id.btn_filter_seller, "field 'btnFilterSeller'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_group, "field 'btnFilterGroup' and method 'onClick'");
    target.btnFilterGroup = finder.castView(view, R.id.btn_filter_group, "field 'btnFilterGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_price, "field 'btnFilterPrice' and method 'onClick'");
    target.btnFilterPrice = finder.castView(view, R.id.btn_filter_price, "field 'btnFilterPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listener. The fragment uses appbar, cardRecycler and layoutFilter
    // in initView and setData.
    view = finder.findRequiredView(source, R.id.collapsing, "field 'collapsing'");
    target.collapsing = finder.castView(view, R.id.collapsing, "field 'collapsing'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.coordinatorlayout, "field 'coordinatorlayout'");
    target.coordinatorlayout = finder.castView(view, R.id.coordinatorlayout, "field 'coordinatorlayout'");
    view = finder.findRequiredView(source, R.id.card_recycler, "field 'cardRecycler'");
    target.cardRecycler = finder.castView(view, R.id.card_recycler, "field 'cardRecycler'");
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, R.id.layout_filter, "field 'layoutFilter'");
  }

  /**
   * The click listeners stay attached to the views; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.recyclerCategory = null;
    target.btnFilterTotal = null;
    target.btnFilterSeller = null;
    target.btnFilterGroup = null;
    target.btnFilterPrice = null;
    target.collapsing = null;
    target.appbar = null;
    target.flContent = null;
    target.coordinatorlayout = null;
    target.cardRecycler = null;
    target.layoutFilter = null;
  }
}
