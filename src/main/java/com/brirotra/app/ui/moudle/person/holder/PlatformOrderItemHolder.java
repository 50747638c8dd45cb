/*
 * Shows one order as a platform deposit row: the order id, creation time, product name and
 * picture, and a colored status tag. The constructor binds the fields, and setView fills them from
 * a BeanOrder. Status -1 is the only status treated as cancelled, which shows a cancel notice and
 * an error-colored tag. Every other status shows the amount paid, the deposit amount and the
 * highest annual return, each formatted by the private setText with the "¥" and the number in
 * color.
 */
package com.brirotra.app.ui.moudle.person.holder;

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
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.TextUtil;

import java.util.Date;

public class PlatformOrderItemHolder extends BaseHolder {

    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;

    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;

    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;

    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;

    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;

    @Bind(R.id.tv_product_name)
    TextView tvProductName;

    @Bind(R.id.tv_order_cancel)
    TextView tvOrderCancel;

    @Bind(R.id.tv_order_pay)
    TextView tvOrderPay;

    @Bind(R.id.tv_order_save)
    TextView tvOrderSave;

    @Bind(R.id.tv_order_return)
    TextView tvOrderReturn;

    @Bind(R.id.btn_delete)
    TextView btnDelete;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    public PlatformOrderItemHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(BeanOrder order) {
        tvOrderNo.setText("订单号: " + order.getId());
        // createTime goes through DateUtil.toMillis into a Date before formatting.
        tvOrderTime.setText(DateUtil.formatDate(new Date(DateUtil.toMillis(order.getCreateTime()))));
        tvProductName.setText(order.getProductName());
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, order.getProductPic(), imgProductIcon);

        // All four visibilities depend only on whether the status is -1, so each call sets every
        // row and nothing carries over from a previous order. Status 0 counts as not cancelled
        // here and shows the amount rows.
        tvOrderCancel.setVisibility(order.getStatus() == -1 ? View.VISIBLE : View.GONE);
        tvOrderPay.setVisibility(order.getStatus() == -1 ? View.GONE : View.VISIBLE);
        tvOrderSave.setVisibility(order.getStatus() == -1 ? View.GONE : View.VISIBLE);
        tvOrderReturn.setVisibility(order.getStatus() == -1 ? View.GONE : View.VISIBLE);

        if (order.getStatus() == -1) {
            tvOrderStatus.setBackgroundColor(mActivity.getBaseColor(R.color.order_paltform_status_error));
            tvOrderStatus.setText(R.string.str_hint_order_cancel);
        } else {
            tvOrderStatus.setBackgroundColor(mActivity.getBaseColor(R.color.order_paltform_status_success));
            // The cast truncates the rate, so 12.9 shows as "12%". Only status 5 reads as already
            // deposited.
            String depositRate = (int) order.getDepositRate() + "%";
            if (order.getStatus() == 5) {
                tvOrderStatus.setText("已存入" + depositRate);
            } else {
                tvOrderStatus.setText("待存入" + depositRate);
            }
            // The amount paid is passed unrounded and colored black, while the two derived amounts
            // are rounded and use the theme color. With a rate of 10 and a payment of 99, the
            // deposit is 9.9 and the return is 9.9 × 0.2 = 1.98 before rounding.
            setText(tvOrderPay, "实付", order.getPayAmount(), R.color.black);
            setText(tvOrderSave, "存入", TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount()), R.color.main_theme);
            setText(tvOrderReturn, "年化最高返", TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount() * 0.2), R.color.main_theme);
        }
    }

    /**
     * String.valueOf of a double always contains a decimal point, for example "100.0" for 100, and
     * that string is what trimTrailingZeros receives. The color range starts one past the prefix,
     * skipping the separating space.
     */
    private void setText(TextView textView, String prefix, double money, int resId) {
        String text = "¥" + TextUtil.trimTrailingZeros(String.valueOf(money));
        String content = prefix + " " + text;
        SpanUtils.applyColorRange(textView, content, mActivity.getBaseColor(resId),
                prefix.length() + 1, content.length());
    }
}
