/*
 * Shows an order overview screen with badge counts for three order states and buttons that open
 * order lists by state or by platform. onCreate sets the layout, binds the views and requests the
 * status counts. setDataFromServer fills the three badges from the reply and shows or hides them.
 * Every button goes to onClick, which maps its id to a page index for OrderListActivity or to a
 * PlatformType for PlatformOrderListActivity.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrderStatus;
import com.brirotra.app.entity.ResultOrderStatusCount;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.widget.AutoTextSizeTextView;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * The type argument fixes the response type handed to setDataFromServer.
 */
public class TotalOrderActivity extends BaseServerActivity<ResultOrderStatusCount> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.btn_order_total)
    LinearLayout btnOrderTotal;
    @Bind(R.id.tv_count_order_group_done)
    AutoTextSizeTextView tvCountOrderGroupDone;
    @Bind(R.id.btn_order_buying)
    LinearLayout btnOrderBuying;
    @Bind(R.id.tv_count_order_wait_send)
    AutoTextSizeTextView tvCountOrderWaitSend;
    @Bind(R.id.btn_order_wait_send)
    LinearLayout btnOrderWaitSend;
    @Bind(R.id.tv_count_order_wait_receive)
    AutoTextSizeTextView tvCountOrderWaitReceive;
    @Bind(R.id.btn_order_receing)
    LinearLayout btnOrderReceing;
    @Bind(R.id.btn_order_local_ele)
    LinearLayout btnOrderLocalEle;
    @Bind(R.id.btn_order_local_meituan)
    LinearLayout btnOrderLocalMeituan;
    @Bind(R.id.btn_order_local_hotel)
    LinearLayout btnOrderLocalHotel;
    @Bind(R.id.btn_order_local_super)
    LinearLayout btnOrderLocalSuper;
    @Bind(R.id.btn_jd)
    LinearLayout btnJd;
    @Bind(R.id.btn_pdd)
    LinearLayout btnPdd;
    @Bind(R.id.btn_taobao)
    LinearLayout btnTaobao;
    @Bind(R.id.btn_tianmao)
    LinearLayout btnTianmao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_order);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind, so the badge fields are set before any reply can reach
        // setDataFromServer.
        getDataFromServer(UrlConfig.getInstance().orderStatusCountUrl);
    }

    @Override
    protected void setDataFromServer(ResultOrderStatusCount entity) {
        // The badges are filled only when the reply exists, reports success and carries data; any
        // other outcome hides all three.
        if (entity != null && entity.isSuccess() && entity.getData() != null) {
            BeanOrderStatus status = entity.getData();
            tvCountOrderGroupDone.setText(String.valueOf(status.getWaitGroupDone()));
            tvCountOrderWaitReceive.setText(String.valueOf(status.getWaitReceive()));
            tvCountOrderWaitSend.setText(String.valueOf(status.getWaitDelivery()));
            // A zero count hides its badge: with waitGroupDone 0 and waitDelivery 2, the
            // group-done badge is gone while the wait-send badge shows 2. The text is set before
            // visibility, so a badge that shows always holds the current figure.
            tvCountOrderGroupDone.setVisibility(status.getWaitGroupDone() == 0 ? View.GONE : View.VISIBLE);
            tvCountOrderWaitReceive.setVisibility(status.getWaitReceive() == 0 ? View.GONE : View.VISIBLE);
            tvCountOrderWaitSend.setVisibility(status.getWaitDelivery() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // Hiding without setting text leaves any earlier figures in the views, but they stay
            // out of sight.
            tvCountOrderGroupDone.setVisibility(View.GONE);
            tvCountOrderWaitReceive.setVisibility(View.GONE);
            tvCountOrderWaitSend.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_order_total, R.id.btn_order_buying, R.id.btn_order_wait_send, R.id.btn_order_receing, R.id.btn_order_local_ele, R.id.btn_order_local_meituan, R.id.btn_order_local_hotel, R.id.btn_order_local_super, R.id.btn_jd, R.id.btn_pdd, R.id.btn_taobao, R.id.btn_tianmao})
    public void onClick(View view) {
        // The first four buttons open the same order list at pages 0 to 3, in the order total,
        // buying, wait-send and receiving.
        switch (view.getId()) {
            case R.id.btn_order_total:
                OrderListActivity.startActivityOpenPage(mActivity, 0);
                break;
            case R.id.btn_order_buying:
                OrderListActivity.startActivityOpenPage(mActivity, 1);
                break;
            case R.id.btn_order_wait_send:
                OrderListActivity.startActivityOpenPage(mActivity, 2);
                break;
            case R.id.btn_order_receing:
                OrderListActivity.startActivityOpenPage(mActivity, 3);
                break;
            case R.id.btn_order_local_ele:
                // Each platform button opens the platform order list with its own PlatformType
                // value.
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.ELME);
                break;
            case R.id.btn_order_local_meituan:
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.MEITUAN);
                break;
            case R.id.btn_order_local_hotel:
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.HOTEL);
                break;
            case R.id.btn_order_local_super:
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.SUPER);
                break;
            case R.id.btn_jd:
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.JD);
                break;
            case R.id.btn_pdd:
                PlatformOrderListActivity.startActivity(mActivity, PlatformOrderListActivity.PlatformType.PDD);
                break;
            case R.id.btn_taobao:
                break;
            case R.id.btn_tianmao:
                break;
        }
    }
}
