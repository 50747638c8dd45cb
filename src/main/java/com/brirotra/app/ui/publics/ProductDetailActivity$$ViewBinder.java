/*
 * Binds the views of ProductDetailActivity's layout into its fields and routes the clicks of its
 * action buttons to that activity. The activity's onCreate calls ButterKnife.bind(this), which
 * runs bind once with the activity's own window as the source. Each step looks up a view by id and
 * stores it in the matching field. Nine of the views also get a click listener, and every one of
 * those listeners calls the single onClick method, which works out the action from the view id.
 * unbind clears every field that bind set.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.MyScrollView;
import com.tencent.smtt.sdk.WebView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The type parameter lets one binder serve ProductDetailActivity and any subclass. Because the
 * binder writes straight into the target's fields, those fields cannot be private.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field follows the same two steps: findRequiredView looks up the id under source, then
     * castView converts the result to the field's declared type. The quoted description names the
     * field in the error raised when a lookup or cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A layout without this id, or one where title_bar is not a MyCustomTitleBar, makes bind
        // throw before any later field is set.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        // The cast only checks the raw BannerViewPager class, not its type arguments. The activity
        // relies on the String and HomeAutoBannerHolder arguments when it calls create with a list
        // of picture URLs.
        view = finder.findRequiredView(source, R.id.vg_album, "field 'vgAlbum'");
        target.vgAlbum = finder.castView(view, R.id.vg_album, "field 'vgAlbum'");
        view = finder.findRequiredView(source, R.id.tv_album_index, "field 'tvAlbumIndex'");
        target.tvAlbumIndex = finder.castView(view, R.id.tv_album_index, "field 'tvAlbumIndex'");
        view = finder.findRequiredView(source, R.id.tv_group_price, "field 'tvGroupPrice'");
        target.tvGroupPrice = finder.castView(view, R.id.tv_group_price, "field 'tvGroupPrice'");
        view = finder.findRequiredView(source, R.id.tv_origin_price, "field 'tvOriginPrice'");
        target.tvOriginPrice = finder.castView(view, R.id.tv_origin_price, "field 'tvOriginPrice'");
        view = finder.findRequiredView(source, R.id.tv_group_history_index, "field 'tvGroupHistoryIndex'");
        target.tvGroupHistoryIndex = finder.castView(view, R.id.tv_group_history_index, "field 'tvGroupHistoryIndex'");
        view = finder.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney'");
        target.tvBackMoney = finder.castView(view, R.id.tv_back_money, "field 'tvBackMoney'");
        view = finder.findRequiredView(source, R.id.tv_group_type, "field 'tvGroupType'");
        target.tvGroupType = finder.castView(view, R.id.tv_group_type, "field 'tvGroupType'");
        view = finder.findRequiredView(source, R.id.tv_back_product_type, "field 'tvBackProductType'");
        target.tvBackProductType = finder.castView(view, R.id.tv_back_product_type, "field 'tvBackProductType'");
        view = finder.findRequiredView(source, R.id.tv_back_money_type, "field 'tvBackMoneyType'");
        target.tvBackMoneyType = finder.castView(view, R.id.tv_back_money_type, "field 'tvBackMoneyType'");
        view = finder.findRequiredView(source, R.id.tv_back_money_2, "field 'tvBackMoney2'");
        target.tvBackMoney2 = finder.castView(view, R.id.tv_back_money_2, "field 'tvBackMoney2'");
        view = finder.findRequiredView(source, R.id.tv_current_group, "field 'tvCurrentGroup'");
        target.tvCurrentGroup = finder.castView(view, R.id.tv_current_group, "field 'tvCurrentGroup'");
        // The field is the Tencent WebView class, so the layout must declare that class and not
        // android.webkit.WebView, or castView fails.
        view = finder.findRequiredView(source, R.id.webview, "");
        target.webview = finder.castView(view, R.id.webview, "");
        view = finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
        target.llWeb = finder.castView(view, R.id.ll_web, "field 'llWeb'");
        view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
        target.tvDetailTitle = finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
        view = finder.findRequiredView(source, R.id.ll_pin_img, "field 'llPinImg'");
        target.llPinImg = finder.castView(view, R.id.ll_pin_img, "field 'llPinImg'");
        view = finder.findRequiredView(source, R.id.tv_current_group_cha, "field 'tvCurrentGroupCha'");
        target.tvCurrentGroupCha = finder.castView(view, R.id.tv_current_group_cha, "field 'tvCurrentGroupCha'");
        // The description names both the field and the method, because a missing btn_msg would
        // break the field assignment and the click binding at once.
        view = finder.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
        target.btnMsg = finder.castView(view, R.id.btn_msg, "field 'btnMsg'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap can't start two actions.
        // onClick then contacts customer service, or opens login when no user is logged in.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // For btn_collect, onClick asks CollectUtil for the opposite of imgCollect's selected
        // state. The result comes back through onActionFinish.
        view = finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
        target.btnCollect = finder.castView(view, R.id.btn_collect, "field 'btnCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // btn_last opens the previous group session of the same product. In session 1 it only
        // shows a toast.
        view = finder.findRequiredView(source, R.id.btn_last, "field 'btnLast' and method 'onClick'");
        target.btnLast = finder.castView(view, R.id.btn_last, "field 'btnLast'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // btn_buy goes to the login screen when no user is logged in, and otherwise hands the
        // purchase to BuyPresenter.
        view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // btn_see_join opens the member list for the current product id, group type and session.
        view = finder.findRequiredView(source, R.id.btn_see_join, "field 'btnSeeJoin' and method 'onClick'");
        target.btnSeeJoin = finder.castView(view, R.id.btn_see_join, "field 'btnSeeJoin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.img_collect, "field 'imgCollect'");
        target.imgCollect = finder.castView(view, R.id.img_collect, "field 'imgCollect'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.ll_group_current, "field 'llGroupCurrent'");
        target.llGroupCurrent = finder.castView(view, R.id.ll_group_current, "field 'llGroupCurrent'");
        // This button shares onClick's branch with btn_see_join. It is only made visible when the
        // activity shows a past session.
        view = finder.findRequiredView(source, R.id.btn_see_last_group_member, "field 'btnSeeLastGroupMember' and method 'onClick'");
        target.btnSeeLastGroupMember = finder.castView(view, R.id.btn_see_last_group_member, "field 'btnSeeLastGroupMember'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
        // btn_to_home posts two EventBus events, one to switch the home page and one to finish.
        view = finder.findRequiredView(source, R.id.btn_to_home, "field 'btnToHome' and method 'onClick'");
        target.btnToHome = finder.castView(view, R.id.btn_to_home, "field 'btnToHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // Sharing uses imgVgBack, which is bound last, but that is fine because the listener only
        // runs after bind has finished.
        view = finder.findRequiredView(source, R.id.btn_share_product, "field 'btnShareProduct' and method 'onClick'");
        target.btnShareProduct = finder.castView(view, R.id.btn_share_product, "field 'btnShareProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // btn_to_top scrolls scrollView back to 0,0. The activity's scroll listener hides this
        // button again once the view is near the top.
        view = finder.findRequiredView(source, R.id.btn_to_top, "field 'btnToTop' and method 'onClick'");
        target.btnToTop = finder.castView(view, R.id.btn_to_top, "field 'btnToTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // imgVgBack is bound without a click listener. The activity loads the first album picture
        // into it and passes it to the share call.
        view = finder.findRequiredView(source, R.id.img_vg_back, "field 'imgVgBack'");
        target.imgVgBack = finder.castView(view, R.id.img_vg_back, "field 'imgVgBack'");
      }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds those views.
   * The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.vgAlbum = null;
    target.tvAlbumIndex = null;
    target.tvGroupPrice = null;
    target.tvOriginPrice = null;
    target.tvGroupHistoryIndex = null;
    target.tvBackMoney = null;
    target.tvGroupType = null;
    target.tvBackProductType = null;
    target.tvBackMoneyType = null;
    target.tvBackMoney2 = null;
    target.tvCurrentGroup = null;
    target.webview = null;
    target.llWeb = null;
    target.tvDetailTitle = null;
    target.llPinImg = null;
    target.tvCurrentGroupCha = null;
    target.btnMsg = null;
    target.btnCollect = null;
    target.btnLast = null;
    target.btnBuy = null;
    target.btnSeeJoin = null;
    target.imgCollect = null;
    target.llBottom = null;
    target.llGroupCurrent = null;
    target.btnSeeLastGroupMember = null;
    target.scrollView = null;
    target.btnToHome = null;
    target.btnShareProduct = null;
    target.btnToTop = null;
    target.imgVgBack = null;
  }
}
