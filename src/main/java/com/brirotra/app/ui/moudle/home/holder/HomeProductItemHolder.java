/*
 * Fills one product row of the home list from a BeanProduct: the name, with an optional search
 * term coloured, the picture, the group and struck-through original prices, up to two
 * joined-member avatars with a joined/needed count, a group-size line and the cash-back amount.
 * The constructor binds the view fields through ButterKnife before setView can use them. Each call
 * sets every text and visibility again, so a reused holder does not keep the previous product's
 * state.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.brirotra.app.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HomeProductItemHolder extends BaseHolder {

    @Bind(R.id.img_join_2)
    ImageView imgJoin2;
    @Bind(R.id.img_join_1)
    ImageView imgJoin1;
    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_join_number)
    TextView tvJoinNumber;
    @Bind(R.id.tv_group_type)
    TextView tvGroupType;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_price_now)
    TextView tvPriceNow;
    @Bind(R.id.tv_price_origin)
    TextView tvPriceOrigin;

    public HomeProductItemHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Uses an empty search key, which makes setNameKey leave the name uncoloured.
     */
    public void setView(BeanProduct product) {
        setView(product,"");
    }

    public void setView(BeanProduct product,String search_name) {

        setNameKey(product.getName(), search_name);

        ImageLoadUtil.loadImageWithPlaceholder(mActivity, product.getPic(), imgProduct);

        // "0.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows as "12.5" and
        // 12.0 as "12".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String price = decimalFormat.format(product
                .getGroupPrice());
        String text = "¥" + price;
        // Index 1 is the position just after the one-character ¥ prefix; it is passed together
        // with the 17/12 scale.
        SpanUtils.applyRelativeSize(tvPriceNow, text, 17.0f / 12.0f, 1);

        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing become
        // its only flags.
        tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String priceOrgin = decimalFormat.format(product
                .getOriginalPrice());
        String originTx = "¥" + priceOrgin;
        tvPriceOrigin.setText(originTx);

        // A null or empty member list goes to the else branch, which hides both avatars and shows
        // 0 over the group size.
        if (product.getJoinedMember() != null && product.getJoinedMember()
                .size() != 0) {
            // For example, 2 members in a group of 5 gives "2/5". Members beyond the second are
            // counted but get no avatar.
            tvJoinNumber
                    .setText(product.getJoinedMember()
                            .size() + "/" + product.getGroupType());
            List<JoinedMemberBean> value = product
                    .getJoinedMember();
            ImageLoadUtil.loadTransformedImage(mActivity,value.get(0).getIcon(), imgJoin1);
            imgJoin1.setVisibility(View.VISIBLE);
            if (value.size() == 1) {
                imgJoin2.setVisibility(View.GONE);
            } else {
                ImageLoadUtil.loadTransformedImage(mActivity,value.get(1).getIcon(), imgJoin2);
                imgJoin2.setVisibility(View.VISIBLE);
            }
        } else {
            imgJoin1.setVisibility(View.GONE);
            imgJoin2.setVisibility(View.GONE);
            tvJoinNumber
                    .setText("0/" + product.getGroupType());
        }

        SpannableString styledText = new SpannableString(product.getGroupType() +
                "人拼团，3人拼中");

        styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf
                (product.getGroupType()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The four characters after the number come right before the 3, so len+4 to len+5 bolds
        // that single digit. For group size 10, the two spans are 0 to 2 and 6 to 7.
        styledText.setSpan(new StyleSpan(Typeface.BOLD), String.valueOf(product
                .getGroupType()).length() + 4, String.valueOf(product
                .getGroupType()).length() + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvGroupType.setText(styledText);

        String forSb = "未拼中立得" + product.getMoneyBack();
        // The fixed prefix is five characters long, so the range 5 to forSb.length() covers only
        // the amount. For example, money-back 20 gives 5 to 7, and the 元红包 suffix stays outside
        // the range.
        SpanUtils.applyBold(tvBack, forSb + "元红包", 5, forSb.length());
    }

    /**
     * Colours each start index from StringUtils.findMatchIndexes with the theme colour, across
     * key.length() characters. For example, key "ab" found at 3 spans 3 to 5. An empty key, or a
     * key not found in origin, leaves the name plain.
     */
    private void setNameKey(String origin, String key) {
        SpannableString styledText = new SpannableString(origin);
        if(!StringUtils.isEmpty(key)&&origin.contains(key)){
            List<Integer> indexs = StringUtils.findMatchIndexes(origin, key);
            for (int i = 0; i < indexs.size(); i++) {
                int index = indexs.get(i);
                styledText.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme)),
                        index, index + key.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        tvName.setText(styledText);
    }
}
