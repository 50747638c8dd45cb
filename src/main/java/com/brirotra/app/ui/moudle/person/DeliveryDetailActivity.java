/*
 * Shows the tracking details for one order. start passes the order under orderNoKey, and onCreate
 * reads it back, loads the product image, sets up an empty list and requests the delivery detail
 * for the order's id. setDataFromServer then fills in the status line and the courier and waybill
 * text, and hands the tracking entries to the adapter. A failed result shows its message and
 * closes the screen.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanDelivery;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultDelivery;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.moudle.person.adapter.DeliveryAdapter;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDetailActivity extends BaseServerActivity<ResultDelivery> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_delivery_status)
    TextView tvDeliveryStatus;
    @Bind(R.id.tv_delivery_detail)
    TextView tvDeliveryDetail;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    private DeliveryAdapter deliveryAdapter;

    public static void start(BaseActivity context, BeanOrder bean) {
        context.transfer(DeliveryDetailActivity.class, bean, AppConstants.orderNoKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detail);
        ButterKnife.bind(this);

        // The extra is used without a null check, so the screen must be opened through start or
        // with a BeanOrder under the same key.
        BeanOrder beanOrder = (BeanOrder) getIntent().getSerializableExtra(AppConstants.orderNoKey);

        ImageLoadUtil.loadImageWithPlaceholder(mActivity, beanOrder.getProductPic(), imgProduct);

        // The adapter starts empty so the list can be attached before the reply arrives; initList
        // later supplies the entries.
        deliveryAdapter = new DeliveryAdapter(new ArrayList<>(), mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(deliveryAdapter);

        getDataFromServer(UrlConfig.getInstance().deliveryDetailUrl,
                ParamMapBuilder.getInstance().createStringParam("orderNo", beanOrder.getId()));
    }

    @Override
    protected void setDataFromServer(ResultDelivery resultDelivery) {
        // Indexed directly by the status code in the reply: eleven names for the codes 0 to 10.
        String[] statusNames = new String[]{"异常", "暂无记录", "在途中", "派送中", "已签收", "用户拒签"
                , "疑难件", "无效单", "超时单", "签收失败", "退回"};

        if (!resultDelivery.isSuccess()) {
            doToast(resultDelivery.getMessage());
            finish();
        } else {
            BeanDelivery beanDelivery = resultDelivery.getData();
            // Only a zero showapi_res_code with a body updates the views; any other code leaves
            // the screen as it is.
            if (beanDelivery != null && beanDelivery.getShowapi_res_code() == 0) {
                BeanDelivery.ShowapiResBodyBean resBodyBean = beanDelivery.getShowapi_res_body();
                if (resBodyBean != null) {

                    // Codes up to 10 pick a name from the table; for example, 4 picks the fifth
                    // name, the signed-for status. Anything above 10 shows the exception text
                    // instead.
                    if (resBodyBean.getStatus() <= 10) {
                        tvDeliveryStatus.setText("物流状态: " + statusNames[resBodyBean.getStatus()]);
                    } else {
                        tvDeliveryStatus.setText("物流状态: " + "异常");
                    }

                    // Shows the courier name and the waybill number as "name: number".
                    tvDeliveryDetail.setText(resBodyBean.getExpTextName() + ": "
                            + resBodyBean.getMailNo());
                    initList(resBodyBean.getData());
                }
            }
        }
    }
    private void initList(List<BeanDelivery.ShowapiResBodyBean.DataBean> data) {
        deliveryAdapter.OnReferSh(data);
    }
}
