/*
 * Connects MainMakeMoneyFragment's view fields to the views in its layout and sends clicks on 16
 * of them into the fragment's single onClick method. bind looks up each id in the source, casts
 * the view to the field's type and stores it on the target. Ids that also take clicks get a
 * debouncing listener that forwards to target.onClick(v), where a switch on the view id picks the
 * action. unbind clears every field that bind sets, so these fields hold views only between a bind
 * and the next unbind.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;

/**
 * The bound T extends MainMakeMoneyFragment, so the same binder fills the fields of any subclass
 * as well.
 */
public class MainMakeMoneyFragment$$ViewBinder<T extends MainMakeMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException if the id is missing from source, and the
    // quoted text only names the field and method in that message. The view is kept in the local
    // variable so the same object can be cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.btn_question, "field 'btnQuestion' and method 'onClick'");
    target.btnQuestion = finder.castView(view, R.id.btn_question, "field 'btnQuestion'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners.
    // After a click it ignores further clicks on any bound button until the main thread's queue
    // has moved on, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this method calls the same target.onClick. Which action runs
        // depends only on v.getId() inside the fragment, so a new button needs both a listener
        // here and a case there.
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one expression. castView throws if
    // the found view is not of the field's declared type.
    target.tvHint1 = finder.castView(finder.findRequiredView(source, R.id.tv_hint_1, "field 'tvHint1'"), R.id.tv_hint_1, "field 'tvHint1'");
    view = finder.findRequiredView(source, R.id.btn_take_out, "field 'btnTakeOut' and method 'onClick'");
    target.btnTakeOut = finder.castView(view, R.id.btn_take_out, "field 'btnTakeOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_amout_detail, "field 'btnAmoutDetail' and method 'onClick'");
    target.btnAmoutDetail = finder.castView(view, R.id.btn_amout_detail, "field 'btnAmoutDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two radio buttons, their group and the two panels bound here are what the fragment's
    // checked-change listener switches between; all five must exist in the layout or bind fails.
    target.btnRadioLocal = finder.castView(finder.findRequiredView(source, R.id.btn_radio_local, "field 'btnRadioLocal'"), R.id.btn_radio_local, "field 'btnRadioLocal'");
    target.btnRadioBuy = finder.castView(finder.findRequiredView(source, R.id.btn_radio_buy, "field 'btnRadioBuy'"), R.id.btn_radio_buy, "field 'btnRadioBuy'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
    target.llLocal = finder.castView(finder.findRequiredView(source, R.id.ll_local, "field 'llLocal'"), R.id.ll_local, "field 'llLocal'");
    target.llBuyer = finder.castView(finder.findRequiredView(source, R.id.ll_buyer, "field 'llBuyer'"), R.id.ll_buyer, "field 'llBuyer'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_local_elme, "field 'btnLocalElme' and method 'onClick'");
    target.btnLocalElme = finder.castView(view, R.id.btn_local_elme, "field 'btnLocalElme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_local_meituan, "field 'btnLocalMeituan' and method 'onClick'");
    target.btnLocalMeituan = finder.castView(view, R.id.btn_local_meituan, "field 'btnLocalMeituan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_local_meituan_hotel, "field 'btnLocalMeituanHotel' and method 'onClick'");
    target.btnLocalMeituanHotel = finder.castView(view, R.id.btn_local_meituan_hotel, "field 'btnLocalMeituanHotel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_local_meituan_super, "field 'btnLocalMeituanSuper' and method 'onClick'");
    target.btnLocalMeituanSuper = finder.castView(view, R.id.btn_local_meituan_super, "field 'btnLocalMeituanSuper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jd, "field 'btnJd' and method 'onClick'");
    target.btnJd = finder.castView(view, R.id.btn_jd, "field 'btnJd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pdd, "field 'btnPdd' and method 'onClick'");
    target.btnPdd = finder.castView(view, R.id.btn_pdd, "field 'btnPdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_taobao, "field 'btnTaobao' and method 'onClick'");
    target.btnTaobao = finder.castView(view, R.id.btn_taobao, "field 'btnTaobao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tianmao, "field 'btnTianmao' and method 'onClick'");
    target.btnTianmao = finder.castView(view, R.id.btn_tianmao, "field 'btnTianmao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five text views from here on receive the figures formatted in the fragment's onResume
    // refresh callback.
    target.tvInterestProfit = finder.castView(finder.findRequiredView(source, R.id.tv_interestProfit, "field 'tvInterestProfit'"), R.id.tv_interestProfit, "field 'tvInterestProfit'");
    target.tvTodayProfit = finder.castView(finder.findRequiredView(source, R.id.tv_todayProfit, "field 'tvTodayProfit'"), R.id.tv_todayProfit, "field 'tvTodayProfit'");
    target.tvDeposit = finder.castView(finder.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit'"), R.id.tv_deposit, "field 'tvDeposit'");
    target.tvDepositProfitTotal = finder.castView(finder.findRequiredView(source, R.id.tv_depositProfitTotal, "field 'tvDepositProfitTotal'"), R.id.tv_depositProfitTotal, "field 'tvDepositProfitTotal'");
    target.tvAnnualizedRate = finder.castView(finder.findRequiredView(source, R.id.tv_annualizedRate, "field 'tvAnnualizedRate'"), R.id.tv_annualizedRate, "field 'tvAnnualizedRate'");
    // The video view, its controller and their container are bound even when the guide card is
    // hidden, so these ids must stay in the layout in every case.
    target.videoView = finder.castView(finder.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'");
    target.mediaController = finder.castView(finder.findRequiredView(source, R.id.media_controller, "field 'mediaController'"), R.id.media_controller, "field 'mediaController'");
    target.videoLayout = finder.castView(finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'"), R.id.video_layout, "field 'videoLayout'");
    // The not-show button is both a field and a click target; its click turns the guide flag off
    // and hides the card.
    view = finder.findRequiredView(source, R.id.btn_not_show, "field 'btnNotShow' and method 'onClick'");
    target.btnNotShow = finder.castView(view, R.id.btn_not_show, "field 'btnNotShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cardUseGuide is the card whose visibility setGuideView switches on the stored flag.
    target.cardUseGuide = finder.castView(finder.findRequiredView(source, R.id.card_use_guide, "field 'cardUseGuide'"), R.id.card_use_guide, "field 'cardUseGuide'");
    view = finder.findRequiredView(source, R.id.btn_xiaofeijin, "field 'btnXiaofeijin' and method 'onClick'");
    target.btnXiaofeijin = finder.castView(view, R.id.btn_xiaofeijin, "field 'btnXiaofeijin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xiaofeijin_shouyi, "field 'btnXiaofeijinShouyi' and method 'onClick'");
    target.btnXiaofeijinShouyi = finder.castView(view, R.id.btn_xiaofeijin_shouyi, "field 'btnXiaofeijinShouyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lilv, "field 'btnLilv' and method 'onClick'");
    target.btnLilv = finder.castView(view, R.id.btn_lilv, "field 'btnLilv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll view is the last field bound; the fragment scrolls it to the top after its first
    // completed refresh.
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
  }

  /**
   * Sets back to null every field that bind assigned, so the fragment no longer holds views from a
   * destroyed layout. Any code that runs afterwards and touches these fields sees null, which is
   * why the fragment's refresh callback checks getView first.
   */
  @Override
  public void unbind(T target) {
    target.btnQuestion = null;
    target.tvHint1 = null;
    target.btnTakeOut = null;
    target.btnAmoutDetail = null;
    target.btnRadioLocal = null;
    target.btnRadioBuy = null;
    target.radioGroup = null;
    target.llLocal = null;
    target.llBuyer = null;
    target.btnSearch = null;
    target.btnLocalElme = null;
    target.btnLocalMeituan = null;
    target.btnLocalMeituanHotel = null;
    target.btnLocalMeituanSuper = null;
    target.btnJd = null;
    target.btnPdd = null;
    target.btnTaobao = null;
    target.btnTianmao = null;
    target.tvInterestProfit = null;
    target.tvTodayProfit = null;
    target.tvDeposit = null;
    target.tvDepositProfitTotal = null;
    target.tvAnnualizedRate = null;
    target.videoView = null;
    target.mediaController = null;
    target.videoLayout = null;
    target.btnNotShow = null;
    target.cardUseGuide = null;
    target.btnXiaofeijin = null;
    target.btnXiaofeijinShouyi = null;
    target.btnLilv = null;
    target.scrollView = null;
  }
}
