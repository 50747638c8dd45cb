/*
 * Shows one order on screen. onCreate binds the views and requests the order by the number passed
 * in the launching intent. setDataFromServer, the base-class hook this screen overrides, stores
 * the reply as a BeanOrder and calls initView, which fills the common text and then shows the rows
 * and buttons that fit the order's status code. Status 4 starts a countdown that confirms receipt
 * automatically, and statuses 4 and 5 also fetch the first logistics entry. All clicks go through
 * onClick, which opens another screen, shares, contacts service or confirms receipt; a successful
 * receipt reloads the order with getData.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanDelivery;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultDelivery;
import com.brirotra.app.entity.ResultOrder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.ui.publics.util.ReceiveUtil;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Date;

/**
 * 描述：订单详情
 * 1.展示订单信息</br>
 */
public class OrderDetailActivity extends BaseServerActivity<ResultOrder> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_order_status)
    ImageView imgOrderStatus;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_status_detail)
    TextView tvOrderStatusDetail;
    @Bind(R.id.img_delivery_icon)
    ImageView imgDeliveryIcon;
    @Bind(R.id.tv_delivery_detail)
    TextView tvDeliveryDetail;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.rl_delivery)
    RelativeLayout rlDelivery;
    @Bind(R.id.img_status_location)
    ImageView imgStatusLocation;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @Bind(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @Bind(R.id.btn_exit_address)
    RelativeLayout btnExitAddress;
    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_product_total_price)
    TextView tvProductTotalPrice;
    @Bind(R.id.tv_product_advance_price)
    TextView tvProductAdvancePrice;
    @Bind(R.id.ll_prepare_price)
    LinearLayout llPreparePrice;
    @Bind(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @Bind(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @Bind(R.id.tv_total_pay)
    TextView tvTotalPay;
    @Bind(R.id.ll_total_pay)
    LinearLayout llTotalPay;
    @Bind(R.id.tv_product_red_packet)
    TextView tvProductRedPacket;
    @Bind(R.id.ll_red_packet)
    LinearLayout llRedPacket;
    @Bind(R.id.tv_group_no)
    TextView tvGroupNo;
    @Bind(R.id.ll_group_no)
    LinearLayout llGroupNo;
    @Bind(R.id.tv_group_join_no)
    TextView tvGroupJoinNo;
    @Bind(R.id.ll_group_join_no)
    LinearLayout llGroupJoinNo;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @Bind(R.id.tv_join_time)
    TextView tvJoinTime;
    @Bind(R.id.ll_join_time)
    LinearLayout llJoinTime;
    @Bind(R.id.tv_success_time)
    TextView tvSuccessTime;
    @Bind(R.id.ll_success_time)
    LinearLayout llSuccessTime;
    @Bind(R.id.tv_send_time)
    TextView tvSendTime;
    @Bind(R.id.ll_send_time)
    LinearLayout llSendTime;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @Bind(R.id.btn_buy_again)
    TextView btnBuyAgain;
    @Bind(R.id.btn_invite)
    TextView btnInvite;
    @Bind(R.id.btn_see_delivery)
    TextView btnSeeDelivery;
    @Bind(R.id.btn_msg_wait_receive)
    TextView btnMsgWaitReceive;
    @Bind(R.id.btn_pintuan_detail)
    TextView btnPintuanDetail;
    @Bind(R.id.btn_msg_wait_send)
    TextView btnMsgWaitSend;
    @Bind(R.id.btn_make_received)
    TextView btnMakeReceived;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_product_status)
    TextView tvProductStatus;
    @Bind(R.id.tv_product_attr)
    TextView tvProductAttr;
    /**
     * Declared as ImageView despite its prefix. The binder casts to this type, so the layout
     * element must be an ImageView.
     */
    @Bind(R.id.tv_order_question)
    ImageView tvOrderQuestion;
    @Bind(R.id.card_deposit_status)
    CardView cardDepositStatus;
    @Bind(R.id.tv_order_status_deposit)
    TextView tvOrderStatusDeposit;
    @Bind(R.id.tv_order_desc_deposit)
    TextView tvOrderDescDeposit;
    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;
    /**
     * Set only in setDataFromServer, and only from a reply that holds an order. initView, the
     * countdown, the delivery request and onClick all read it, so each of them needs the first
     * reply to have arrived.
     */
    private BeanOrder order;

    private long time;
    /**
     * Milliseconds from now until the auto-confirm moment, computed in countWaitReceiveTime. It is
     * negative once that moment has passed.
     */
    private long surplusTime = 0;
    /**
     * Holds the auto-confirm countdown so that onDestroy and a successful receipt can cancel it.
     * It stays null unless status 4 comes with a positive delivery time, and it is reset to null
     * after a successful receipt.
     */
    CountDownTimer timer = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot confirm receipt after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Opens this screen by handing orderNo to BaseActivity.transfer under AppConstants.orderNoKey,
     * the same key getData reads back from the intent.
     */
    public static void start(BaseActivity mActivity, String orderNo) {
        mActivity.transfer(OrderDetailActivity.class, orderNo, AppConstants.orderNoKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView so the binder can find the layout's views. It must
        // also come before getData, because the reply fills those fields.
        ButterKnife.bind(this);
        getData();
    }

    /**
     * Requests the order from orderDetailUrl with a single orderNo parameter taken from the
     * launching intent. It is called from onCreate, and again after a confirmed receipt so the
     * screen reloads.
     */
    private void getData() {
        getDataFromServer(UrlConfig.getInstance().orderDetailUrl, ParamMapBuilder.getInstance().createStringParam("orderNo", getIntent().getStringExtra(AppConstants.orderNoKey)));
    }

    /**
     * A reply with no order is ignored and the screen stays as it was. Otherwise the order is
     * stored before initView runs, since initView reads it.
     */
    @Override
    protected void setDataFromServer(ResultOrder data) {
        if (data.getData() != null) {
            order = data.getData();
            initView();
        }
    }

    /**
     * Writes the fields shared by all statuses first, then one switch branch per status code shows
     * the rows and buttons that apply. Last, it fills the order and group rows and the deposit
     * card. Rows are only ever made visible here; the deposit card is the one exception and can
     * also be hidden.
     */
    private void initView() {
        tvAddressName.setText(order.getReceiverName());
        tvAddressPhone.setText(order.getReceiverPhone());
        tvAddressDetail.setText(order.getReceiverAddress());
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, order.getProductPic(), imgProductIcon);
        tvProductName.setText(order.getProductName());
        // Each amount is shown as "¥" followed by the getter's value turned into a string by
        // concatenation, so the number of decimals is whatever that string form gives.
        tvProductPrice.setText("¥" + order.getProductPrice());
        tvProductTotalPrice.setText("¥" + order.getTotalAmount());
        tvProductAdvancePrice.setText("¥" + order.getTotalAmount());
        tvProductAdvancePrice.setText("¥" + order.getTotalAmount());
        tvWaitPay.setText("¥" + order.getTotalAmount());
        tvTotalPay.setText("¥" + order.getPayAmount());
        // The red-packet text uses a "+¥" prefix. Status 7 rewrites this text below with styling.
        tvProductRedPacket.setText("+¥" + order.getJoinProfit());
        String productAttr = order.getProductAttr();
        if (StringUtils.isEmpty(productAttr)) {
            tvProductAttr.setText("");
        } else {
            tvProductAttr.setText(productAttr);
        }

        int status = order.getStatus();
        // Status codes -1 to 8 each have a branch. Any other value changes no status image, text
        // or button, but the common rows after the switch are still filled.
        switch (status) {
            // Both -1 and 0 show the closed state, "订单已关闭" (order closed), together with the
            // unpaid-amount row. They show no bottom bar, and the group rows below are skipped for
            // these two codes.
            case -1:
            case 0:
                tvOrderStatus.setText("订单已关闭");
                tvOrderStatusDetail.setText("该订单已关闭");
                llWaitPay.setVisibility(View.VISIBLE);
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_0));
                break;
            // Status 1 (waiting for the draw) offers only the buy-again button, and
            // tvOrderStatusDetail keeps whatever text it already had.
            case 1:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_8));
                tvOrderStatus.setText("等待开奖");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_8));
                tvOrderStatus.setText("订单未拼中");
                tvOrderStatusDetail.setText("退款中");
                llPreparePrice.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                break;
            // Status 3 (waiting for shipment) shows the paid total and the group completion time.
            // getGroupDoneTime goes through DateUtil.toMillis into a Date, and DateUtil.formatDate
            // then renders it.
            case 3:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_3));
                tvOrderStatus.setText("等待发货");
                tvOrderStatusDetail.setText("商家正在安排发货中");
                llTotalPay.setVisibility(View.VISIBLE);
                llSuccessTime.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getGroupDoneTime()))));
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnMsgWaitSend.setVisibility(View.VISIBLE);
                break;
            // Status 4 (shipped) is the only branch that starts the auto-confirm countdown and
            // shows btn_make_received. It also fetches the latest delivery entry.
            case 4:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_4));
                tvOrderStatus.setText("订单已发货");
                // countWaitReceiveTime writes tvOrderStatusDetail itself, so this branch sets no
                // detail text of its own.
                countWaitReceiveTime();
                showDelivarey();
                llTotalPay.setVisibility(View.VISIBLE);
                llSuccessTime.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getGroupDoneTime()))));
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getDeliveryTime()))));
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnSeeDelivery.setVisibility(View.VISIBLE);
                btnMsgWaitReceive.setVisibility(View.VISIBLE);
                btnMakeReceived.setVisibility(View.VISIBLE);
                break;
            // Status 5 (completed) fetches the delivery entry like status 4 but starts no
            // countdown. getReceiveTime fills the row bound as tvPayTime.
            case 5:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_5));
                tvOrderStatus.setText("订单已完成");
                tvOrderStatusDetail.setText("感谢您的支持");
                showDelivarey();
                llTotalPay.setVisibility(View.VISIBLE);
                llSuccessTime.setVisibility(View.VISIBLE);
                tvSuccessTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getGroupDoneTime()))));
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getDeliveryTime()))));
                llSendTime.setVisibility(View.VISIBLE);
                tvSendTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getDeliveryTime()))));
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getReceiveTime()))));
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                break;
            case 6:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_0));
                tvOrderStatus.setText("已退款");
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                break;
            // Status 7 (not matched, advance payment returned) shows the red-packet row and
            // restyles its joinProfit text.
            case 7:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_7));
                tvOrderStatus.setText("订单未拼中");
                tvOrderStatusDetail.setText("预付款已退回");
                llPreparePrice.setVisibility(View.VISIBLE);
                llRedPacket.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                tvProductStatus.setText("未拼中,预付款已退回");
                String redPacketStr = "+¥" + order.getJoinProfit();
                // The last two arguments are 2 and the string's length. For "+¥5.00" they are 2
                // and 6, which covers the part after the two-character "+¥" prefix.
                SpanUtils.applyColorAndSize(tvProductRedPacket, redPacketStr, mActivity.getBaseColor(R.color.main_theme), 1.25f, 2, redPacketStr.length());
                break;
            // Status 8 (waiting for the group to fill) is the only status that shows the invite
            // and group-detail buttons.
            case 8:
                imgOrderStatus.setBackground(getBaseDrawable(R.drawable.ic_order_status_8));
                tvOrderStatus.setText("等待成团");
                tvOrderStatusDetail.setText("请耐心等待");
                llPreparePrice.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                btnInvite.setVisibility(View.VISIBLE);
                btnPintuanDetail.setVisibility(View.VISIBLE);
                tvProductStatus.setText("拼团中");
                break;
        }

        // The order number row is shown for every status, including codes that the switch does not
        // handle.
        llOrderNo.setVisibility(View.VISIBLE);
        tvOrderNo.setText(order.getId());
        // Group number, join number and join time are shown for every status except -1 and 0.
        // getGroupNo goes through String.valueOf, unlike the other text getters.
        if (status != 0 && status != -1) {
            llGroupNo.setVisibility(View.VISIBLE);
            tvGroupNo.setText(String.valueOf(order.getGroupNo()));
            llGroupJoinNo.setVisibility(View.VISIBLE);
            tvGroupJoinNo.setText(order.getJoinNo());
            llJoinTime.setVisibility(View.VISIBLE);
            tvJoinTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getJoinTime()))));
        }

        // Statuses 3, 4 and 5 show the deposit card: status 5 reads "已存入" (deposited), while 3 and
        // 4 read "待存入" (pending). Every other status hides the card, which also applies when
        // getData reloads the screen after a status change.
        if (order.getStatus() >= 3 && order.getStatus() <= 5) {
            cardDepositStatus.setVisibility(View.VISIBLE);
            if (order.getStatus() == 5) {
                tvOrderStatusDeposit.setText("已存入");
            } else {
                tvOrderStatusDeposit.setText("待存入");

            }
            // If the rate has a fraction, the (int) cast drops it before the percent sign, while
            // the amount below uses the full rate. For example, rate 30 and payAmount 99.9 give
            // "30%" and 0.3 × 99.9 ≈ 29.97, which TextUtil.roundTwoDecimals then formats.
            String depositNum = (int) order.getDepositRate() + "%";
            String description = "该订单" + depositNum + "存入,仅能存入¥"
                    + TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount());
            tvOrderDescDeposit.setText(description);
        } else {
            cardDepositStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a CountDownTimer that writes the remaining time into tvOrderStatusDetail every second
     * and calls receiveOrder when it ends. The wait is getAutoConfirmDay days counted from the
     * delivery time.
     */
    private void countWaitReceiveTime() {
        // 滞后 2 秒执行自动确认收货
        long waitReceivedTime = DateUtil.toMillis(order.getDeliveryTime());
        // 86400000L is the number of milliseconds in a day, and the L keeps the product in long
        // arithmetic. For example, delivery at time D with 7 days gives a confirm moment of D +
        // 604,800,000 ms.
        long confirmTime = order.getAutoConfirmDay() * 86400000L + waitReceivedTime;

        // If DateUtil.toMillis turns the delivery time into 0 or less, no timer starts and the
        // detail text is cleared instead.
        if (waitReceivedTime > 0) {
            // Once the confirm moment has passed this is negative, and the timer length below
            // drops to 2000 ms or less. A length of 0 or less makes CountDownTimer finish at once,
            // which confirms receipt.
            surplusTime = confirmTime - System.currentTimeMillis();

            // Ticks every 1000 ms. With 6 days left, surplusTime is 518,400,000 and the timer runs
            // for 518,402,000 ms.
            timer = new CountDownTimer(surplusTime + 2 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into units. For example, 90,061,000 ms gives
                    // 90,061 s, 1,501 min and 25 h, which shows as 1 day, 1 h, 1 min and 1 s.
                    long totalSeconds = millisUntilFinished / 1000;
                    long totalMinutes = totalSeconds / 60;
                    long totalHours = totalMinutes / 60;
                    int days = (int) (totalHours / 24);
                    int hours = (int) (totalHours % 24);
                    int minutes = (int) (totalMinutes % 60);
                    int seconds = (int) (totalSeconds % 60);
                    tvOrderStatusDetail.setText("还剩" + days + "天" + hours + "时"
                            + minutes + "分" + seconds + "秒自动确认收货");
                }

                // When the countdown ends, receipt is confirmed through the same path that
                // btn_make_received uses.
                @Override
                public void onFinish() {
                    receiveOrder();
                }
            }.start();
        } else {
            // Leaves the detail line blank when there is no usable delivery time.
            tvOrderStatusDetail.setText("");
        }
    }

    /**
     * Confirms receipt for the order's id through ReceiveUtil.receiveProduct. On success it stops
     * any countdown and reloads the order through getData, so initView redraws with the new
     * status. On error it only shows the error toast.
     */
    private void receiveOrder() {
        ReceiveUtil.receiveProduct(mActivity, order.getId(), new ReceiveUtil.OnSuccessReceiveListener() {
            @Override
            public void onSuccess() {
                // timer is null when receipt is confirmed by the button with no countdown running,
                // or after an earlier success. The catch absorbs the exception cancel then throws,
                // so getData still runs.
                try {
                    timer.cancel();
                    timer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getData();
            }

            @Override
            public void onError() {
                doToast(R.string.error);
            }
        });
    }

    /**
     * Fetches the order's logistics from deliveryDetailUrl with OkGo. If the reply holds at least
     * one entry, it shows rlDelivery with the first entry's text and time; missing or empty data
     * leaves the row's visibility unchanged.
     */
    private void showDelivarey() {
        // The empty boolean array fills the trailing varargs of OkGo's params, so no replace flag
        // is passed.
        OkGo.<ResultDelivery>get(UrlConfig.getInstance().deliveryDetailUrl).params("orderNo", order.getId(), new boolean[0]).execute(new ResultCallback<ResultDelivery>() {
            @Override
            public void onSuccess(Response<ResultDelivery> response) {
                ResultDelivery body = response.body();
                if (body != null && body.getData() != null) {
                    BeanDelivery.ShowapiResBodyBean showapiResBody = body.getData().getShowapi_res_body();
                    // Each level is null-checked and an empty list skips the row, so only index 0
                    // is ever read, and only when it exists.
                    if (showapiResBody != null && showapiResBody.getData() != null && showapiResBody.getData().size() > 0) {
                        rlDelivery.setVisibility(View.VISIBLE);
                        BeanDelivery.ShowapiResBodyBean.DataBean bean = showapiResBody.getData().get(0);
                        tvDeliveryDetail.setText(bean.getContext());
                        tvDeliveryTime.setText(bean.getTime());
                    }

                }
            }
        });
    }

    /**
     * One handler serves the nine ids listed here, and the binder attaches it with a debounce.
     * Cases share an action wherever two ids lead to the same screen.
     */
    @OnClick({R.id.btn_buy_again, R.id.btn_invite, R.id.btn_make_received, R.id.btn_msg_wait_receive, R.id.btn_pintuan_detail, R.id.btn_see_delivery, R.id.btn_msg_wait_send, R.id.rl_delivery, R.id.card_product_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            // Buying again and tapping the product image both open the product's detail page by
            // product id.
            case R.id.btn_buy_again: //重新购买
            case R.id.card_product_icon:
                ProductDetailActivity.startDetail(mActivity, order.getProductId());
                break;
            // Shares an invite for the product through WeChatShareUtil, passing the product id,
            // the product name and imgProductIcon.
            case R.id.btn_invite: //邀请
                WeChatShareUtil.getInstance().shareInviteWebpage(order.getProductId(), order.getProductName(), imgProductIcon);
                break;
            case R.id.btn_make_received:
                receiveOrder();
                break;
            case R.id.btn_msg_wait_receive:
                // Both service buttons send the same "相关订单号" (related order number) text followed
                // by the order id.
                WeChatShareUtil.getInstance().contactService(mActivity, "相关订单号: " + order.getId());
                break;
            case R.id.btn_msg_wait_send:
                WeChatShareUtil.getInstance().contactService(mActivity, "相关订单号: " + order.getId());
                break;
            // The group-detail and delivery-detail screens receive the whole BeanOrder rather than
            // just its id.
            case R.id.btn_pintuan_detail:
                PintuanDetailActivity.start(mActivity,order);
                break;
            case R.id.btn_see_delivery:
            case R.id.rl_delivery:
                DeliveryDetailActivity.start(mActivity,order);
                break;
        }
    }
}
