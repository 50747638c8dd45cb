/*
 * Fills one list row for a member who joined a group: avatar, mobile number, join number, join
 * time and three lucky-marker images. The constructor passes the row view to BaseHolder and then
 * has ButterKnife fill the @Bind fields, so setView works only on a constructed holder.
 */
package com.brirotra.app.ui.publics.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ImageLoadUtil;

import java.util.Date;

public class JoinMemberHolder extends BaseHolder {

    @Bind(R.id.img_header)
    ImageView imgHeader;

    @Bind(R.id.tv_phone)
    TextView tvPhone;

    @Bind(R.id.tv_number)
    TextView tvNumber;

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.img_lucky_header_back)
    ImageView imgLuckyHeaderBack;
    @Bind(R.id.img_lucky_header_ic)
    ImageView imgLuckyHeaderIc;
    @Bind(R.id.img_luck_pinzhong)
    ImageView imgLuckPinzhong;

    public JoinMemberHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(JoinedMemberBean bean) {
        ImageLoadUtil.loadTransformedImage(mActivity, bean.getIcon(), imgHeader);
        tvPhone.setText(bean.getMobile());
        // The join number is shown after a fixed label, and the mobile number is shown as
        // returned.
        tvNumber.setText("参团编号: " + bean.getJoinNo());
        // The join time shows only if DateUtil.toMillis gives a value above zero. Zero or a
        // negative value clears the text instead of leaving what the view held before.
        long millis = DateUtil.toMillis(bean.getJoinTime());
        if (millis > 0)
            tvTime.setText(DateUtil.formatDate(new Date(millis), DateUtil.DATE_FORMAT));
        else
            tvTime.setText("");
        // INVISIBLE rather than GONE keeps the three markers' space, so the row layout is the same
        // for lucky and non-lucky members.
        if (bean.isLucky()) {
            imgLuckPinzhong.setVisibility(View.VISIBLE);
            imgLuckyHeaderIc.setVisibility(View.VISIBLE);
            imgLuckyHeaderBack.setVisibility(View.VISIBLE);
        } else {
            imgLuckPinzhong.setVisibility(View.INVISIBLE);
            imgLuckyHeaderIc.setVisibility(View.INVISIBLE);
            imgLuckyHeaderBack.setVisibility(View.INVISIBLE);
        }

    }
}
