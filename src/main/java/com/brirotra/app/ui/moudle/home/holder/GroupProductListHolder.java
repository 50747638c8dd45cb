/*
 * Fills one row of the group-buy product list from a BeanProduct. Colours and the status
 * background depend on the page type. Prices are trimmed to two decimals, up to seven member
 * avatars are shown, and a progress bar and percentage compare the member count with the group
 * size. The views are bound in the constructor and overwritten on each setView call. Because of
 * that, every branch resets the state that the other branch changes.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.GroupPageType;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GroupProductListHolder extends BaseHolder {

    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_join_number)
    TextView tvJoinNumber;
    @Bind(R.id.tv_price_now)
    TextView tvPriceNow;
    @Bind(R.id.tv_price_origin)
    TextView tvPriceOrigin;
    @Bind(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @Bind(R.id.tv_back_money)
    TextView tvBackMoney;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.btn_status)
    LinearLayout btnStatus;
    @Bind(R.id.tv_not_group)
    TextView tvNotGroup;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ll_pin_img)
    LinearLayout llPinImg;

    public GroupProductListHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind of a possibly recycled row. Each visible property is therefore set from
     * the bean, not left at its earlier value.
     */
    public void setView(final BeanProduct bean, int group_page) {

        // Only the hot and new types set the status background. For any other type, btnStatus
        // keeps whatever background it already had.
        if (group_page == GroupPageType.TYPE_HOT) {
            btnStatus.setBackground(mActivity.getBaseDrawable(R.drawable.ic_back_group_btn_hot));
        }
        if (group_page == GroupPageType.TYPE_NEW) {
            btnStatus.setBackground(mActivity.getBaseDrawable(R.drawable.ic_back_group_btn_new));
            imgRight.setVisibility(View.VISIBLE);
            tvPriceNow.setTextColor(mActivity.getBaseColor(R.color.main_theme));
            tvNotGroup.setTextColor(mActivity.getBaseColor(R.color.deep_orange));
            tvGroupDesc.setTextColor(mActivity.getBaseColor(R.color.deep_orange));
        } else {
            tvPriceNow.setTextColor(mActivity.getBaseColor(R.color.black));
            tvNotGroup.setTextColor(mActivity.getBaseColor(R.color.black));
            tvGroupDesc.setTextColor(mActivity.getBaseColor(R.color.black));
            imgRight.setVisibility(View.GONE);
        }
        SpanUtils.applyRelativeSize(tvPriceNow, tvPriceNow.getText().toString().trim(), 1.4166666f, 1);


        // 设置图品图片
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgProduct);

        // 设置产品文本信息
        tvName.setText(bean.getName());


        // "0.##" keeps at most two decimals and drops trailing zeros: 9.90 becomes "9.9", 10.0
        // becomes "10" and 0.5 stays "0.5".
        NumberFormat format = new DecimalFormat("0.##");
        String groupPrice = "¥" + format.format(bean.getGroupPrice());
        // Replaces the text of tvPriceNow with the formatted group price and applies the same
        // 1.4166666 size factor and start index 1 as the call above.
        SpanUtils.applyRelativeSize(tvPriceNow, groupPrice, 1.4166666f, 1);


        // setFlags replaces all paint flags with strike-through plus anti-alias. Any other flag on
        // this paint is dropped.
        tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPriceOrigin.setText("¥"+format.format(bean.getOriginalPrice()));


        // Cleared first, or a recycled row would add new avatars next to those from its earlier
        // bind.
        llPinImg.removeAllViews();
        int joinNumber ;

        // With a null or empty member list, the label keeps its space but is hidden, and the count
        // is 0. With no members, the progress bar and percentage both show zero.
        if (bean.getJoinedMember() == null || bean.getJoinedMember().size() == 0) {
            tvJoinNumber.setText("0人已拼团");
            tvJoinNumber.setVisibility(View.INVISIBLE);
            // The cast needs tvJoinNumber's parent to be a RelativeLayout. The margin is written
            // into the existing params object.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvJoinNumber.getLayoutParams();
            params.leftMargin = 0;
            joinNumber = 0;
        } else {
            tvJoinNumber.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvJoinNumber.getLayoutParams();
            params.leftMargin = mActivity.getBaseDimension(R.dimen.x_26px_fu);
            // Counts every member, even though addJoinMember shows at most seven avatars. With 10
            // members, the label reads 10 while 7 avatars appear.
            joinNumber =  bean.getJoinedMember().size();
            tvJoinNumber.setText(joinNumber + "人已拼团");
            addJoinMember(bean.getJoinedMember());
        }


        progressbar.setMax(bean.getGroupType());
        progressbar.setProgress(joinNumber);

        // The count is divided by groupType as a double, and the result is truncated. For example,
        // 2 joined in a group of 5 gives 0.4 × 100 = 40, shown as "40%". With 1 of 3 it gives 33.
        // With groupType 0, a non-zero count becomes Integer.MAX_VALUE and zero becomes 0.
        int progresss = (int) (joinNumber / (bean.getGroupType() * 1.0) * 100);

        tvProgress.setText(progresss + "%");


        tvGroupDesc.setText(bean.getGroupType() + "人拼团，3人拼中");
        SpannableString spString = new SpannableString(bean.getGroupType()+"人拼团，3人拼中");
        int length = String.valueOf(bean.getGroupType()).length();
        // length is the digit count of groupType. For groupType 5, the text is "5人拼团，3人拼中": span
        // [0,1) colours the "5", and [length+4, length+5) = [5,6) colours the "3". For groupType
        // 10, the second span moves to [6,7).
        spString.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme)), 0 , length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(mActivity.getBaseColor(R.color.main_theme)),(length+4),(length+ 5),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvGroupDesc.setText(spString);


        String moneyBack = "¥"+bean.getMoneyBack();
        tvBackMoney.setText(moneyBack);
        // Without a dot, the text keeps its plain size. With a dot, the dot's index is passed as
        // the last argument; for "¥12.5" that index is 3.
        if (moneyBack.contains("."))
            SpanUtils.applyRelativeSizeRange(tvBackMoney, moneyBack, 1.5454545f, 1, moneyBack.indexOf("."));
    }



    // 添加拼单图标

    private void addJoinMember(List<JoinedMemberBean> lists) {
        // Shows at most seven avatars. For example, a list of 12 gives 7 views and a list of 3
        // gives 3.
        int number = lists.size() > 7 ? 7 : lists.size();
        LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.x_40px),(int) mActivity.getResources().getDimension(R.dimen.x_40px));
        nextParams.setMargins((int) mActivity.getResources().getDimension(R.dimen.x_6px_fu),0, 0, 0);
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams((int) mActivity.getResources().getDimension(R.dimen.x_40px),(int) mActivity.getResources().getDimension(R.dimen.x_40px));
        for (int i = 0; i < number; i++) {
            JoinedMemberBean  member =lists.get(i);
            // The view is inflated without a parent. Its size then comes only from the 40px params
            // passed to addView below.
            View imageView = View.inflate(mActivity, R.layout.item_image_join_header_pintuan, null);
            ImageView memberImageView= (ImageView) imageView.findViewById(R.id.image);
            ImageLoadUtil.loadImage(mActivity, member.getIcon(), memberImageView);
            // Only avatars after the first get the x_6px_fu left margin. The first uses firstParams,
            // which has no margin.
            if(i>0){
                llPinImg.addView(imageView, nextParams);
            }else {
                llPinImg.addView(imageView, firstParams);
            }
        }
    }
}
