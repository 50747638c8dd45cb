/*
 * Holds one row of a platform product list and fills it from a BeanPlatformProduct. The
 * constructor passes the view and activity to BaseHolder and then binds the annotated fields
 * through ButterKnife, so the fields are usable only after construction. setView loads the image,
 * prefixes the name with the platform's small icon, and writes the prices, shop, coupon amount and
 * sales count.
 */
package com.brirotra.app.ui.moudle.makemoney.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanPlatformProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;
import com.brirotra.app.util.TextUtil;

public class HomePlatformProductItemHolder extends BaseHolder {

    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @Bind(R.id.tv_platform_type)
    TextView tvPlatformType;
    @Bind(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @Bind(R.id.tv_seller)
    TextView tvSeller;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_coupon_amout)
    TextView tvCouponAmout;

    public HomePlatformProductItemHolder(View view, BaseActivity activity) {
        super(view, activity);
        ButterKnife.bind(this, view);
    }


    public void setView(BeanPlatformProduct data, PlatformType currentPlatform) {
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, data.getImgUrl(), imgProduct);
        SpanUtils.setImagePrefix(mActivity, tvName, data.getProductName(), currentPlatform.smallDrawableRes);
        tvCouponPrice.setText(String.valueOf(data.getCouponPrice()));
        tvNormalPrice.setText(String.valueOf(data.getNormalPrice()));
        tvPlatformType.setText(mActivity.getString(currentPlatform.titleRes) + "价");
        // Strikes through the original price so that it reads as crossed out next to the coupon
        // price.
        tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvShopName.setText(data.getShopName());
        // The coupon badge is hidden when the amount is exactly 0, but its text is still set, so
        // 5.0 becomes "5.0元".
        tvCouponAmout.setVisibility(data.getCouponAmount() == 0 ? View.GONE : View.VISIBLE);
        tvCouponAmout.setText(data.getCouponAmount() + "元");

        // INVISIBLE keeps the sales label's space in the layout; products built by
        // PlatformUtil.convertPDD always carry 0 here, so their label is hidden.
        if(data.getSellNum()==0){
            tvSeller.setVisibility(View.INVISIBLE);
        }else {
            tvSeller.setVisibility(View.VISIBLE);
        }

        // Counts of 10000 and up are shown in units of ten thousand: 12345 becomes 1.2345,
        // TextUtil.formatOneDecimal formats it to one decimal, and 万 is appended.
        if (data.getSellNum() < 10000) {
            tvSeller.setText("销量" +data.getSellNum());
        } else {
            String sellNumText = TextUtil.formatOneDecimal((double)data.getSellNum() / 10000);
            tvSeller.setText("销量" + sellNumText + "万");
        }
    }
}
