/*
 * Binds MainActivity's view fields by id and sends clicks to its onClick. Each bind call looks up
 * views in the source, casts them to the field types, and stores them on the target. The five
 * bottom-tab buttons also get a DebouncingOnClickListener that forwards clicks to target.onClick.
 * unbind clears every field that bind set, so the activity keeps no views after teardown.
 */
package com.brirotra.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView fails with an error naming the field when the id is absent from the
      // layout, so every bound view here must exist.
      target.vgContent = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vg_content, "field 'vgContent'"), R.id.vg_content, "field 'vgContent'");
      // A view that needs both a field and a click handler is looked up once and reused for both.
      // The debouncing listener ignores rapid repeat taps before they reach onClick.
      View view = (View) finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onClick'");
      target.btnHome = (LinearLayout) finder.castView(view, R.id.btn_home, "field 'btnHome'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.btn_person, "field 'btnPerson' and method 'onClick'");
      target.btnPerson = (LinearLayout) finder.castView(view, R.id.btn_person, "field 'btnPerson'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // The bottom bar container is bound without a listener; MainActivity indexes its children by
      // tab position.
      target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
      view = (View) finder.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onClick'");
      target.btnVip = (LinearLayout) finder.castView(view, R.id.btn_vip, "field 'btnVip'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.btn_make_money, "field 'btnMakeMoney' and method 'onClick'");
      target.btnMakeMoney = (LinearLayout) finder.castView(view, R.id.btn_make_money, "field 'btnMakeMoney'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
      target.btnShare = (LinearLayout) finder.castView(view, R.id.btn_share, "field 'btnShare'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   /**
    * Nulls exactly the seven fields assigned in bind; listeners stay on the views themselves.
    */
   @Override
   public void unbind(T target) {
      target.vgContent = null;
      target.btnHome = null;
      target.btnPerson = null;
      target.llBottom = null;
      target.btnVip = null;
      target.btnMakeMoney = null;
      target.btnShare = null;
   }
}
