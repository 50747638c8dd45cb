/*
 * Shows a platform order's product, number, time, amount, source platform and status, looked up
 * from the server by order number. start passes the number as a string extra, and onCreate binds
 * the views and requests the order. setDataFromServer stores the reply in the order field before
 * initView fills the views. onClick on the question icon opens a dialog titled with the platform
 * name, and it depends on that same field.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultOrder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Date;

public class PlatformOrderDetailActivity extends BaseServerActivity<ResultOrder> {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_order_second)
    ImageView imgOrderSecond;
    @Bind(R.id.tv_order_second)
    TextView tvOrderSecond;
    @Bind(R.id.img_order_three)
    ImageView imgOrderThree;
    @Bind(R.id.tv_order_three)
    TextView tvOrderThree;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @Bind(R.id.tv_order_question)
    ImageView tvOrderQuestion;
    @Bind(R.id.img_product_icon)
    ImageView imgProductIcon;
    @Bind(R.id.card_product_icon)
    CardView cardProductIcon;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_platform_name)
    TextView tvPlatformName;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * The number travels under AppConstants.orderNoKey, which is the key getData reads back.
     */
    public static void start(BaseActivity activity, String orderNo) {
        activity.transfer(PlatformOrderDetailActivity.class, orderNo, AppConstants.orderNoKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paltform_order_detail);
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        // The extra is read on each call, so calling getData again requests the same order.
        getDataFromServer(UrlConfig.getInstance().orderDetailUrl,
                ParamMapBuilder.getInstance().createStringParam("orderNo", getIntent().getStringExtra(AppConstants.orderNoKey)));
    }

    @Override
    protected void setDataFromServer(ResultOrder result) {
        // Only a reply with data replaces order. Otherwise order keeps its previous value, which
        // is null on first load, and the views stay as laid out.
        if (result.getData() != null) {
            order = result.getData();
            initView();
        }
    }

    private BeanOrder order;
    private long time;

    private void initView() {
        tvProductName.setText(order.getProductName());
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, order.getProductPic(), imgProductIcon);
        tvOrderNo.setText(order.getId());
        // The create-time string is parsed to milliseconds, wrapped in a Date and formatted for
        // display.
        tvCreateTime.setText(DateUtil.formatDate(new Date(DateUtil.parseTime(order.getCreateTime()))));
        tvPayAmount.setText(TextUtil.trimTrailingZeros(String.valueOf(order.getPayAmount())));
        // Every platform type is checked, so if several share a type code the last one wins. With
        // no match, the platform name keeps its layout text.
        for (PlatformOrderListActivity.PlatformType platformType : PlatformOrderListActivity.PlatformType.values()) {
            if (platformType.type == order.getSourceType()) {
                tvPlatformName.setText(getString(platformType.titleRes));
            }
        }

        // Status -1 marks the second step with the close icon, greys the description and hides the
        // question icon. Every other status shows the deposit description, and status 5 also marks
        // the third step with the success icon.
        if (order.getStatus() == -1) {
            tvOrderSecond.setText("");
            imgOrderSecond.setBackground(getBaseDrawable(R.drawable.ic_platform_order_status_close));
            tvOrderStatus.setText("");
            tvOrderDesc.setText("");
            tvOrderDesc
                    .setTextColor(getBaseColor(R.color.gray_9));
            tvOrderQuestion.setVisibility(View.GONE);
        } else {
            if (order.getStatus() == 5) {
                tvOrderThree.setText("");
                imgOrderThree.setBackground(getBaseDrawable(R.drawable.ic_platform_order_status_success));
                tvOrderStatus.setText("");
            } else {
                tvOrderStatus.setText("");
            }
            String description = "";
            // Casting to int drops the fraction of the rate. For example, rate 25 and amount 80
            // give "25%存入,仅能存入¥" followed by the rounded result of 0.25 × 80 = 20.0.
            description = (int) order.getDepositRate() + "%";
            description = description + "存入";
            description = description + ",仅能存入¥" +TextUtil.roundTwoDecimals(order.getDepositRate() / 100.0 * order.getPayAmount());
            tvOrderDesc.setText(description);
        }
    }

    @OnClick(R.id.tv_order_question)
    public void onClick() {
        // The icon shows before the order arrives, and stays when the reply carries none.
        if (order == null) {
            return;
        }
        // typeStr stays empty when no platform matches, which leaves only the suffix in the title.
        String typeStr = "";
        for (PlatformOrderListActivity.PlatformType platformType : PlatformOrderListActivity.PlatformType.values()) {
            if (platformType.type == order.getSourceType()) {
                typeStr = getString(platformType.titleRes);
            }
        }
        CharSequence title = "";
        CharSequence msg = "";
        title = typeStr + "-我的订单查看";
        DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "", msg, title, null);

    }
}
