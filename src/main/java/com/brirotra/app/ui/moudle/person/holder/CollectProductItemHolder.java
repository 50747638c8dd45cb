/*
 * Shows one collected group-buy product: its image, name, formatted prices, how many members have
 * joined, and whether it can still be joined. setView fills every bound view from a BeanCollect.
 * The views are bound once in the constructor, and setView can be called again with another bean,
 * for example when the row is reused.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanCollect;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.SpanUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CollectProductItemHolder extends BaseHolder {
  @Bind(R.id.img_product)
  ImageView imgProduct;
  @Bind(R.id.tv_name)
  TextView tvName;
  @Bind(R.id.tv_join_number)
  TextView tvJoinNumber;
  @Bind(R.id.img_join_1)
  ImageView imgJoin1;
  @Bind(R.id.img_join_2)
  ImageView imgJoin2;
  @Bind(R.id.tv_price_now)
  TextView tvPriceNow;
  @Bind(R.id.tv_price_origin)
  TextView tvPriceOrigin;
  @Bind(R.id.tv_product_status)
  TextView tvProductStatus;

  public CollectProductItemHolder(View view, BaseActivity baseActivity) {
    super(view, baseActivity);
    ButterKnife.bind(this, view);
  }

  public void setView(BeanCollect bean) {
    ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgProduct);
    tvName.setText(bean.getName());
    // The "0.##" pattern keeps at most two decimals and drops trailing zeros. For example, 12.50
    // shows as "12.5" and 10.0 shows as "10".
    NumberFormat format = new DecimalFormat("0.##");
    String price = "¥" + format.format(bean.getGroupPrice());
    // The enlarged span runs from index 1 to the end, so the "¥" at index 0 stays at normal size.
    // For example, "¥12.5" enlarges only "12.5".
    SpanUtils.applyRelativeSizeRange(tvPriceNow, price, 1.4166666f, 1, price.length());
    // setFlags replaces all paint flags with these two, giving the original price a strike-through
    // and anti-aliasing.
    tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    tvPriceOrigin.setText("¥" + format.format(bean.getOriginalPrice()));
    // A null list and an empty list are treated the same way. Both avatars are hidden and the
    // count reads "0/" followed by the group type.
    if (bean.getJoinedMember() == null || bean.getJoinedMember().size() == 0) {
      imgJoin1.setVisibility(View.GONE);
      imgJoin2.setVisibility(View.GONE);
      tvJoinNumber.setText("0/" + bean.getGroupType());
    } else {
      // Example: three joined members with group type 5 show "3/5" and the avatars of the first
      // two members. Any members after the second get no avatar.
      tvJoinNumber.setText(bean.getJoinedMember().size() + "/" + bean.getGroupType());
      List<JoinedMemberBean> member = bean.getJoinedMember();
      ImageLoadUtil.loadTransformedImage(mActivity, member.get(0).getIcon(), imgJoin1);
      imgJoin1.setVisibility(View.VISIBLE);
      // The second avatar is hidden when there is only one member, so a reused row does not keep
      // an earlier item's second avatar.
      if (member.size() == 1) {
        imgJoin2.setVisibility(View.GONE);
      } else {
        ImageLoadUtil.loadTransformedImage(mActivity, member.get(1).getIcon(), imgJoin2);
        imgJoin2.setVisibility(View.VISIBLE);
      }
    }

    // Published products show "join group now" on the gradient background. Unpublished ones show
    // "removed from shelf" on grey. Both branches set the text and the background, so a reused row
    // never keeps the other state.
    if (bean.isIsPublished()) {
      tvProductStatus.setBackgroundDrawable(mActivity.getBaseDrawable(R.drawable.shape_gradient_fa_to_39_radius_25));
      tvProductStatus.setText("立即拼团");
    } else {
      tvProductStatus.setText("已下架");
      tvProductStatus.setBackgroundDrawable(mActivity.getBaseDrawable(R.drawable.shape_gray_c8_radius_25));
    }
  }
}
