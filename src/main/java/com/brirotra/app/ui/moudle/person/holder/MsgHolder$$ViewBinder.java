/*
 * Binds the fourteen views of a message row to MsgHolder fields and clears the same fourteen
 * fields on unbind. Every view is looked up as required, so a layout that lacks any listed id
 * fails during binding. Any field the holder reads in setView must appear in both methods.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.brirotra.app.R;

public class MsgHolder$$ViewBinder<T extends MsgHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_order_product, "field 'imgOrderProduct'");
    target.imgOrderProduct = finder.castView(view, R.id.img_order_product, "field 'imgOrderProduct'");
    // castView checks the found widget against the field's declared type, here CardView. A layout
    // using a different widget class for this id fails at this point, not later in setView.
    view = finder.findRequiredView(source, R.id.card_order_img, "field 'cardOrderImg'");
    target.cardOrderImg = finder.castView(view, R.id.card_order_img, "field 'cardOrderImg'");
    view = finder.findRequiredView(source, R.id.btn_see_order_detail, "field 'btnSeeOrderDetail'");
    target.btnSeeOrderDetail = finder.castView(view, R.id.btn_see_order_detail, "field 'btnSeeOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_order_product_name, "field 'tvOrderProductName'");
    target.tvOrderProductName = finder.castView(view, R.id.tv_order_product_name, "field 'tvOrderProductName'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // viewTop is declared as a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewTop = view;
    view = finder.findRequiredView(source, R.id.card_unread, "field 'cardUnread'");
    target.cardUnread = finder.castView(view, R.id.card_unread, "field 'cardUnread'");
    view = finder.findRequiredView(source, R.id.btn_buy_again, "field 'btnBuyAgain'");
    target.btnBuyAgain = finder.castView(view, R.id.btn_buy_again, "field 'btnBuyAgain'");
    view = finder.findRequiredView(source, R.id.btn_takeout, "field 'btnTakeout'");
    target.btnTakeout = finder.castView(view, R.id.btn_takeout, "field 'btnTakeout'");
    view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
    target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.imgOrderProduct = null;
    target.cardOrderImg = null;
    target.btnSeeOrderDetail = null;
    target.tvOrderProductName = null;
    target.llOrder = null;
    target.tvContent = null;
    target.flContent = null;
    target.tvTime = null;
    target.viewTop = null;
    target.cardUnread = null;
    target.btnBuyAgain = null;
    target.btnTakeout = null;
    target.tvRedPacket = null;
  }
}
