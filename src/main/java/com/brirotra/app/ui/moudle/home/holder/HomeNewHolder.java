/*
 * Fills a home new-product cell from a BeanProduct: the image, the group price, the struck-through
 * original price and the subsidy text. The views are bound in the constructor, and setView
 * overwrites all four on each bind.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class HomeNewHolder extends BaseHolder {

    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @Bind(R.id.tv_back_money)
    TextView tvBackMoney;

    public HomeNewHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(BeanProduct bean) {

        ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgProduct);

        // "0.##" trims trailing zeros, so 19.90 shows as "¥19.9".
        NumberFormat format = new DecimalFormat("0.##");
        tvNewPrice.setText("¥" + format.format(bean.getGroupPrice()));

        // setFlags replaces every paint flag with just strike-through and anti-alias.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.setText("¥" + format.format(bean.getOriginalPrice()));

        // getMoneyBack is concatenated as is, with no number format. The text is its string form
        // wrapped in "补贴…元".
        tvBackMoney.setText("补贴" + bean.getMoneyBack() + "元");

    }
}
