/*
 * Binds HomeChildIndexFragment's layout to its fields and its click handler. bind looks up each
 * view by resource id in the given source and casts it into the matching field of the target. For
 * clickable views it also adds a listener that forwards the tap to target.onClick. unbind clears
 * the same fields later, so bind must run before those fields are read and unbind after the views
 * are gone.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirotra.app.R;
import com.brirotra.app.widget.CsutomAutoVerticeScrollTextView;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Generic over T so a subclass of the fragment can reuse this binder; every field it writes must
 * stay visible to this package, since the binder assigns them directly.
 */
public class HomeChildIndexFragment$$ViewBinder<T extends HomeChildIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; each listener captures target rather than view,
    // so reassigning view afterwards does not change what an earlier listener calls.
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // this id, so a missing layout id stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.auto_view_pager, "field 'autoViewPager'");
    target.autoViewPager = finder.castView(view, R.id.auto_view_pager, "field 'autoViewPager'");
    view = finder.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.indicatorView = finder.castView(view, R.id.indicator_view, "field 'indicatorView'");
    // The description names both the field and the method because this one view is both cast into
    // btnRankList and given a click listener.
    view = finder.findRequiredView(source, R.id.btn_rank_list, "field 'btnRankList' and method 'onClick'");
    target.btnRankList = finder.castView(view, R.id.btn_rank_list, "field 'btnRankList'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.autoVerticalScrollTextView, "field 'autoVerticalScrollTextView'");
    target.autoVerticalScrollTextView = finder.castView(view, R.id.autoVerticalScrollTextView, "field 'autoVerticalScrollTextView'");
    view = finder.findRequiredView(source, R.id.btn_more_hot, "field 'btnMoreHot' and method 'onClick'");
    target.btnMoreHot = finder.castView(view, R.id.btn_more_hot, "field 'btnMoreHot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_hot_product, "field 'recyclerHotProduct'");
    target.recyclerHotProduct = finder.castView(view, R.id.recycler_hot_product, "field 'recyclerHotProduct'");
    view = finder.findRequiredView(source, R.id.collapsing, "field 'collapsing'");
    target.collapsing = finder.castView(view, R.id.collapsing, "field 'collapsing'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.coordinatorlayout, "field 'coordinatorlayout'");
    target.coordinatorlayout = finder.castView(view, R.id.coordinatorlayout, "field 'coordinatorlayout'");
    // The four filter buttons (choice, ten, fifty, hundred) all forward to the same onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_filter_choice, "field 'btnFilterChoice' and method 'onClick'");
    target.btnFilterChoice = finder.castView(view, R.id.btn_filter_choice, "field 'btnFilterChoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_ten, "field 'btnFilterTen' and method 'onClick'");
    target.btnFilterTen = finder.castView(view, R.id.btn_filter_ten, "field 'btnFilterTen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_fifty, "field 'btnFilterFifty' and method 'onClick'");
    target.btnFilterFifty = finder.castView(view, R.id.btn_filter_fifty, "field 'btnFilterFifty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_hundred, "field 'btnFilterHundred' and method 'onClick'");
    target.btnFilterHundred = finder.castView(view, R.id.btn_filter_hundred, "field 'btnFilterHundred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_filter, "field 'llBtnFilter'");
    target.llBtnFilter = finder.castView(view, R.id.ll_btn_filter, "field 'llBtnFilter'");
    // The new guide, sign, draw and help ids are looked up only to attach click listeners; they
    // have no field, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_new_guide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sign, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_draw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears exactly the fifteen fields that bind assigned, so the fragment drops its view
   * references; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.autoViewPager = null;
    target.indicatorView = null;
    target.btnRankList = null;
    target.autoVerticalScrollTextView = null;
    target.btnMoreHot = null;
    target.recyclerHotProduct = null;
    target.collapsing = null;
    target.appbar = null;
    target.flContent = null;
    target.coordinatorlayout = null;
    target.btnFilterChoice = null;
    target.btnFilterTen = null;
    target.btnFilterFifty = null;
    target.btnFilterHundred = null;
    target.llBtnFilter = null;
  }
}
