/*
 * Fills one product row shown on the ranking screen from a BeanProduct: picture, name, group price
 * and struck-through original price, a joined-member count with the first member's avatar, and the
 * cash-back amount. In that amount, the integer part is drawn larger. A divider view appears only
 * on the row at the position total - 1. Every visibility is set on each call, so reused holders
 * start clean.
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
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RankProductHolder extends BaseHolder {

    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.img_join_1)
    ImageView imgJoin1;
    @Bind(R.id.tv_join_number)
    TextView tvJoinNumber;
    @Bind(R.id.tv_price_now)
    TextView tvPriceNow;
    @Bind(R.id.tv_price_origin)
    TextView tvPriceOrigin;
    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_red_packet)
    TextView tvRedPacket;

    public RankProductHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(BeanProduct product, int total) {
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, product.getPic(), imgProduct);
        tvName.setText(product.getName());


        // "0.##" keeps at most two decimals without trailing zeros: 9.90 shows as "9.9".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String price = decimalFormat.format(product
                .getGroupPrice());
        String text = "¥" + price;
        // The 17/12 scale is passed with index 1, the position right after the one-character ¥
        // prefix.
        SpanUtils.applyRelativeSize(tvPriceNow, text, 17.0f / 12.0f, 1);

        // setFlags overwrites all paint flags, leaving only strike-through and anti-aliasing.
        tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String priceOrgin = decimalFormat.format(product
                .getOriginalPrice());
        String originTx = "¥" + priceOrgin;
        tvPriceOrigin.setText(originTx);

        // A null or empty member list hides the avatar and shows zero joined.
        if (product.getJoinedMember() != null && product.getJoinedMember()
                .size() != 0) {
            tvJoinNumber
                    .setText(product.getJoinedMember()
                            .size() + "人拼团中");
            List<JoinedMemberBean> value = product
                    .getJoinedMember();
            ImageLoadUtil.loadTransformedImage(mActivity,value.get(0).getIcon(), imgJoin1);
            imgJoin1.setVisibility(View.VISIBLE);
        } else {
            imgJoin1.setVisibility(View.GONE);
            tvJoinNumber.setText("0人拼团中");
        }

        String huDongMoney = "¥" + product.getMoneyBack();
        tvRedPacket.setText(huDongMoney);
        // The range from 1 up to the dot covers the integer digits. For example, "¥12.5" has its
        // dot at 3, so 1 to 3 spans "12". An amount with no dot keeps the plain text set just
        // above.
        if (huDongMoney.contains(".")) {
            SpanUtils.applyRelativeSizeRange(tvRedPacket, huDongMoney, 17.0f / 11.0f, 1, huDongMoney.indexOf("."));
        }


        // For example, with total 8 the divider shows only at adapter position 7.
        if (getAdapterPosition() == total - 1) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.GONE);
        }
    }
}
