/*
 * Header of the ranking screen that shows the logged-in user with today's rank and subsidy amount
 * from a BeanTodayRed. The constructor binds the four views through ButterKnife, and setView then
 * fills them. setView calls mActivity.getLoginUser() twice and relies on it returning a user.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanTodayRed;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;

public class RankTopHolder extends BaseHolder {
    @Bind(R.id.image_header)
    ImageView imageHeader;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.tv_red)
    TextView tvRed;


    public RankTopHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Name and avatar come from mActivity.getLoginUser(), not from red; only the position and amount
     * come from red.
     */
    public void setView(BeanTodayRed red) {
        tvUserName.setText(mActivity.getLoginUser().getUsername());
        ImageLoadUtil.loadTransformedImage(mActivity,mActivity.getLoginUser().getIcon(), imageHeader);
        // A ranking position of 0 shows the 未上榜 text instead of a number. Any other value is
        // printed as it is.
        tvIndex.setText("排名: " + (red.getRanckingPos()==0?"未上榜":red.getRanckingPos()));
        tvRed.setText("补贴: " + red.getTodayRedProfit());
    }
}
