/*
 * Connects TotalOrderActivity's fields to its layout's views and routes clicks on every
 * order-category button to the activity's onClick. bind finds each view by resource id with the
 * ButterKnife Finder, casts it to the field type and stores it. Twelve of the sixteen bound views
 * also get a click listener. unbind clears all sixteen fields again.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

public class TotalOrderActivity$$ViewBinder<T extends TotalOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object given to ButterKnife.bind; for an activity it is the activity itself,
   * whose views are searched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single View local is overwritten by each lookup, so each listener must be attached
    // before the next findRequiredView call.
    View view;
    // A missing id makes findRequiredView fail rather than return null, so every one of these ids
    // must exist in the activity's layout; the quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btn_order_total, "field 'btnOrderTotal' and method 'onClick'");
    target.btnOrderTotal = finder.castView(view, R.id.btn_order_total, "field 'btnOrderTotal'");
    // The debouncing wrapper drops a repeated click in the same frame, so a quick double tap does
    // not open the order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same target.onClick, which picks the destination by view id.
        target.onClick(p0);
      }
    });
    // The three count views take no listener; only the LinearLayout buttons react to taps.
    view = finder.findRequiredView(source, R.id.tv_count_order_group_done, "field 'tvCountOrderGroupDone'");
    target.tvCountOrderGroupDone = finder.castView(view, R.id.tv_count_order_group_done, "field 'tvCountOrderGroupDone'");
    view = finder.findRequiredView(source, R.id.btn_order_buying, "field 'btnOrderBuying' and method 'onClick'");
    target.btnOrderBuying = finder.castView(view, R.id.btn_order_buying, "field 'btnOrderBuying'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count_order_wait_send, "field 'tvCountOrderWaitSend'");
    target.tvCountOrderWaitSend = finder.castView(view, R.id.tv_count_order_wait_send, "field 'tvCountOrderWaitSend'");
    view = finder.findRequiredView(source, R.id.btn_order_wait_send, "field 'btnOrderWaitSend' and method 'onClick'");
    target.btnOrderWaitSend = finder.castView(view, R.id.btn_order_wait_send, "field 'btnOrderWaitSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count_order_wait_receive, "field 'tvCountOrderWaitReceive'");
    target.tvCountOrderWaitReceive = finder.castView(view, R.id.tv_count_order_wait_receive, "field 'tvCountOrderWaitReceive'");
    view = finder.findRequiredView(source, R.id.btn_order_receing, "field 'btnOrderReceing' and method 'onClick'");
    target.btnOrderReceing = finder.castView(view, R.id.btn_order_receing, "field 'btnOrderReceing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on each platform button is bound the same way: field first, then listener, one per
    // platform.
    view = finder.findRequiredView(source, R.id.btn_order_local_ele, "field 'btnOrderLocalEle' and method 'onClick'");
    target.btnOrderLocalEle = finder.castView(view, R.id.btn_order_local_ele, "field 'btnOrderLocalEle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_local_meituan, "field 'btnOrderLocalMeituan' and method 'onClick'");
    target.btnOrderLocalMeituan = finder.castView(view, R.id.btn_order_local_meituan, "field 'btnOrderLocalMeituan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_local_hotel, "field 'btnOrderLocalHotel' and method 'onClick'");
    target.btnOrderLocalHotel = finder.castView(view, R.id.btn_order_local_hotel, "field 'btnOrderLocalHotel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_local_super, "field 'btnOrderLocalSuper' and method 'onClick'");
    target.btnOrderLocalSuper = finder.castView(view, R.id.btn_order_local_super, "field 'btnOrderLocalSuper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jd, "field 'btnJd' and method 'onClick'");
    target.btnJd = finder.castView(view, R.id.btn_jd, "field 'btnJd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pdd, "field 'btnPdd' and method 'onClick'");
    target.btnPdd = finder.castView(view, R.id.btn_pdd, "field 'btnPdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_taobao and btn_tianmao get listeners like the others; what a click does is decided in
    // the activity's onClick.
    view = finder.findRequiredView(source, R.id.btn_taobao, "field 'btnTaobao' and method 'onClick'");
    target.btnTaobao = finder.castView(view, R.id.btn_taobao, "field 'btnTaobao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tianmao, "field 'btnTianmao' and method 'onClick'");
    target.btnTianmao = finder.castView(view, R.id.btn_tianmao, "field 'btnTianmao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners added in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding on to the view tree after unbind.
    target.titleBar = null;
    target.btnOrderTotal = null;
    target.tvCountOrderGroupDone = null;
    target.btnOrderBuying = null;
    target.tvCountOrderWaitSend = null;
    target.btnOrderWaitSend = null;
    target.tvCountOrderWaitReceive = null;
    target.btnOrderReceing = null;
    target.btnOrderLocalEle = null;
    target.btnOrderLocalMeituan = null;
    target.btnOrderLocalHotel = null;
    target.btnOrderLocalSuper = null;
    target.btnJd = null;
    target.btnPdd = null;
    target.btnTaobao = null;
    target.btnTianmao = null;
  }
}
