/*
 * Binds MoneyRateActivity's eight views from the source and hooks three of them, the back, share
 * and buy buttons, to the activity's single onClick(View), which tells them apart by id. Each
 * lookup is required, so a layout lacking any of these ids fails at bind time rather than later.
 * unbind nulls all eight fields but leaves the listeners on the views.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class MoneyRateActivity$$ViewBinder<T extends MoneyRateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
    // quick double tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Passing v on lets the activity's switch on v.getId() pick the action.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pentagonView, "field 'pentagonView'");
    target.pentagonView = finder.castView(view, R.id.pentagonView, "field 'pentagonView'");
    view = finder.findRequiredView(source, R.id.tv_livlv, "field 'tvLivlv'");
    target.tvLivlv = finder.castView(view, R.id.tv_livlv, "field 'tvLivlv'");
    view = finder.findRequiredView(source, R.id.tv_lilv_level_space, "field 'tvLilvLevelSpace'");
    target.tvLilvLevelSpace = finder.castView(view, R.id.tv_lilv_level_space, "field 'tvLilvLevelSpace'");
    view = finder.findRequiredView(source, R.id.tv_lilv_level_desc, "field 'tvLilvLevelDesc'");
    target.tvLilvLevelDesc = finder.castView(view, R.id.tv_lilv_level_desc, "field 'tvLilvLevelDesc'");
    view = finder.findRequiredView(source, R.id.view_lilv_level_progress, "field 'viewLilvLevelProgress'");
    // The progress bar stays a plain View, because the activity only changes its layout weight.
    target.viewLilvLevelProgress = view;
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.pentagonView = null;
    target.tvLivlv = null;
    target.tvLilvLevelSpace = null;
    target.tvLilvLevelDesc = null;
    target.viewLilvLevelProgress = null;
    target.btnShare = null;
    target.btnBuy = null;
  }
}
