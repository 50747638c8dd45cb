/*
 * Shows one purchased order as a list row: the product picture, name, attributes, unit price,
 * quantity and amount paid, plus a status label and action buttons chosen by the order's numeric
 * status. The constructor binds the view fields through ButterKnife, and setView then fills them
 * from a BeanOrder. setView hides every optional view and clears the label, wires a click listener
 * on each button, and then a switch on the status reveals only the views that apply. A final check
 * on statuses 3 to 5 shows deposit rows whose amounts are derived from the deposit rate and the
 * amount paid.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.person.DeliveryDetailActivity;
import com.brirotra.app.ui.moudle.person.PintuanDetailActivity;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.WeChatShareUtil;

/**
 * 订单条目
 */

public class OrderItemHolder extends BaseHolder {

    /**
     * 产品图
     */
    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;

    /**
     * 产品图框
     */
    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;

    /**
     * 产品名称
     */
    @Bind(R.id.tv_product_name)
    TextView tvProductName;

    /**
     * 产品数量
     */
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;

    /**
     * 产品属性
     */
    @Bind(R.id.tv_product_attr)
    TextView tvProductAttr;

    /**
     * 产品价格
     */
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;

    /**
     * 订单总支付金额
     */
    @Bind(R.id.tv_order_pay)
    TextView tvOrderPay;

    /**
     * 总件数
     */
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * 红包金额
     */
    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;

    /**
     * 红包layout
     */
    @Bind(R.id.ll_red_packet)
    LinearLayout llRedPacket;

    /**
     * 再次购买
     */
    @Bind(R.id.btn_buy_again)
    TextView btnBuyAgain;

    /**
     * 拼团邀请
     */
    @Bind(R.id.btn_invite)
    TextView btnInvite;

    /**
     * 查看包裹
     */
    @Bind(R.id.btn_see_delivery)
    TextView btnSeeDelivery;

    /**
     * 联系客服
     */
    @Bind(R.id.btn_msg_wait_receive)
    TextView btnMsgWaitReceive;

    /**
     * 拼团详情
     */
    @Bind(R.id.btn_pintuan_detail)
    TextView btnPintuanDetail;

    /**
     * 联系客服 --> 待发货
     */
    @Bind(R.id.btn_msg_wait_send)
    TextView btnMsgWaitSend;

    /**
     * 底部按钮layout
     */
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 订单状态
     */
    @Bind(R.id.tv_status)
    TextView tvStatus;

    /**
     * 确认收货
     */
    @Bind(R.id.btn_make_received)
    public TextView btnMakeReceived;
    
    /**
     * 平台订单status
     */
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;

    /**
     * Deposit amount row, shown only for statuses 3 to 5, holding the deposit rate percent of the
     * amount paid.
     */
    @Bind(R.id.tv_order_save)
    TextView tvOrderSave;

    /**
     * Row for the highest annual return, one fifth of the deposit amount, shown for the same
     * status range as tvOrderSave.
     */
    @Bind(R.id.tv_order_return)
    TextView tvOrderReturn;

    public OrderItemHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The lint check is suppressed because the price, quantity and status texts are built by
     * string concatenation rather than from resources.
     */
    @SuppressLint("SetTextI18n")
    public void setView(final BeanOrder order) {
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, order.getProductPic(), imgProductIcon);
        tvProductName.setText(order.getProductName());
        tvProductPrice.setText("¥" + order.getProductPrice());
        tvProductNum.setText("x" + order.getQuantity());
        // The one quantity feeds both the per-line count and the total count. For example, a
        // quantity of 3 shows "x3" and a total of 3 items.
        tvOrderNum.setText("共" + order.getQuantity() + "件商品");
        tvOrderPay.setText("¥" + order.getPayAmount());

        // Every optional view is hidden first, so if setView runs again on the same holder,
        // nothing from the previous order stays visible. The switch below then turns on only what
        // the current status needs.
        llBottom.setVisibility(View.GONE);
        llRedPacket.setVisibility(View.GONE);
        btnBuyAgain.setVisibility(View.GONE);
        btnInvite.setVisibility(View.GONE);
        btnPintuanDetail.setVisibility(View.GONE);
        btnSeeDelivery.setVisibility(View.GONE);

        btnMakeReceived.setVisibility(View.GONE);

        btnMsgWaitReceive.setVisibility(View.GONE);
        btnMsgWaitSend.setVisibility(View.GONE);

        // The label is cleared so that a status matching no case keeps an empty label instead of
        // an old one.
        tvStatus.setText("");

        // An empty attribute sets the text to empty explicitly, so the previous order's attribute
        // is not left in place.
        String productAttr = order.getProductAttr();
        if (StringUtils.isEmpty(productAttr)) {
            tvProductAttr.setText("");
        } else {
            tvProductAttr.setText(productAttr);
        }

        //再次购买
        btnBuyAgain.setOnClickListener(v ->
                ProductDetailActivity.startDetail(mActivity, order.getProductId()));

        //查看包裹
        btnSeeDelivery.setOnClickListener(v -> {
            // The whole order object is passed on, not just its id.
            DeliveryDetailActivity.start(mActivity, order);
        });

        //拼团详情
        btnPintuanDetail.setOnClickListener(v -> PintuanDetailActivity.start(mActivity, order));

        //邀请
        btnInvite.setOnClickListener(v ->
                WeChatShareUtil.getInstance().shareInviteWebpage(order.getProductId(), order.getProductName(), imgProductIcon));
        // Both customer service buttons send the same message built from the order id. Only their
        // visibility differs: status 4 shows btnMsgWaitReceive and status 3 shows btnMsgWaitSend.
        // Each setView call replaces all listeners with ones that capture the current order, so a
        // click always acts on the order last bound.
        btnMsgWaitReceive.setOnClickListener(v ->
                WeChatShareUtil.getInstance().contactService(mActivity, "相关订单号: " + order.getId()));
        btnMsgWaitSend.setOnClickListener(v ->
                WeChatShareUtil.getInstance().contactService(mActivity, "相关订单号: " + order.getId()));


        // Statuses -1 and 0 share the closed label and show no buttons. A status outside -1 to 8
        // falls to default and keeps every optional view hidden with an empty label.
        switch (order.getStatus()) {
            case -1:
            case 0:

                tvStatus.setText("已关闭");

                break;

            case 1:

                tvStatus.setText("已付款,待开奖");
                // Each branch that shows a button also shows llBottom, which was hidden above, so
                // the two must change together.
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);

                break;

            case 2:

                tvStatus.setText("未拼中，退款中");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);

                break;

            case 3: //待发货

                tvStatus.setText("待发货");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnMsgWaitSend.setVisibility(View.VISIBLE);

                break;

            case 4: //待收货

                tvStatus.setText("待收货");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnSeeDelivery.setVisibility(View.VISIBLE); //查看包裹
                btnMsgWaitReceive.setVisibility(View.VISIBLE);
                // Status 4 shows the most actions: buy again, view package, contact service and
                // confirm receipt.
                btnMakeReceived.setVisibility(View.VISIBLE);

                break;

            case 5:

                tvStatus.setText("已完成");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);

                break;

            case 6:

                tvStatus.setText("已退款");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);

                break;

            case 7: //未拼中,预付款返回

                tvStatus.setText("未拼中,预付款已退回");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                // Status 7 is the only case that shows the red packet row.
                llRedPacket.setVisibility(View.VISIBLE);
                String uAmount = "+¥" + order.getJoinProfit();
                // The span runs from index 2 to the end, which skips the two-character "+¥"
                // prefix. For example, the text "+¥12" gives the range 2 to 4, the digits "12",
                // which are colored and scaled by 1.25.
                SpanUtils.applyColorAndSize(tvRedPacket, uAmount, mActivity.getBaseColor(R.color.main_theme), 1.25f, 2, uAmount.length());

                break;

            case 8: //拼团中: 还差N人成团,邀请战友,查看拼团详情

                tvStatus.setText("等待成团");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnInvite.setVisibility(View.VISIBLE);
                btnPintuanDetail.setVisibility(View.VISIBLE);
                // A null member list counts as zero joined members, so the shortfall is then the
                // full group size.
                int count = 0;
                if (order.getJoinedMember() != null) {
                    count = order.getJoinedMember().size();
                }
                // The shortfall is the group size minus the members joined so far. For example, a
                // group size of 3 with 1 member joined gives "拼团中,还差2".
                String values = "拼团中,还差" + (order.getGroupType() - count);
                // The range starts at 6, the length of "拼团中,还差", and ends at values.length(), so
                // only the number is colored and the trailing "人" is not. In the example above,
                // the range 6 to 7 colors just "2".
                SpanUtils.applyColorRange(tvStatus, values + "人", mActivity.getBaseColor(R.color.main_theme),
                        6, values.length());

                break;

            default:
                break;
        }

        // Only statuses 3, 4 and 5 show the deposit rows. Every other status hides them in the
        // else branch, so these three views never keep a previous order's state.
        if (order.getStatus() >= 3 && order.getStatus() <= 5) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderSave.setVisibility(View.VISIBLE);
            tvOrderReturn.setVisibility(View.VISIBLE);

            tvOrderStatus.setBackgroundColor(mActivity.getBaseColor(R.color.order_paltform_status_success));
            // The cast truncates the rate rather than rounding it. For example, a rate of 12.9
            // shows as "12%".
            String depositRate = (int) order.getDepositRate() + "%";
            // Status 5 reads as already deposited, while statuses 3 and 4 read as still to be
            // deposited.
            if (order.getStatus() == 5) {
                tvOrderStatus.setText("已存入" + depositRate);
            } else {
                tvOrderStatus.setText("待存入" + depositRate);
            }
            // The deposit is rate / 100 × amount paid. For example, a rate of 10 and a payment of
            // 99 give 9.9 before TextUtil.roundTwoDecimals.
            setText(tvOrderSave, "存入", TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount()), R.color.main_theme);
            // The return is one fifth of the deposit, so the same example gives 9.9 × 0.2 = 1.98.
            setText(tvOrderReturn, "年化最高返", TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount() * 0.2), R.color.main_theme);
        } else {
            tvOrderStatus.setVisibility(View.GONE);
            tvOrderSave.setVisibility(View.GONE);
            tvOrderReturn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the text prefix + " " + "¥" + amount and colors from prefix.length() + 1 to the end,
     * so the space is skipped and the "¥" and the number take the color. For example, the prefix
     * "存入" with the amount 9.9 gives "存入 ¥9.9" and the range 3 to 7.
     */
    private void setText(TextView textView, String prefix, double money, int resId) {
        String text = "¥" + TextUtil.trimTrailingZeros(String.valueOf(money));
        String content = prefix + " " + text;
        SpanUtils.applyColorRange(textView, content, mActivity.getBaseColor(resId),
                prefix.length() + 1, content.length());
    }
}
