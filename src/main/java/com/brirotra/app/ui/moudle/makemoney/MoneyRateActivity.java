/*
 * Shows the logged-in user's annualized rate as text, a five-axis pentagon chart and a weighted
 * progress bar with a level label, all read from getLoginUser() in onCreate. With no user it
 * toasts and closes before filling any view. The three buttons route through onClick to share, go
 * back, or post an event for home page 0 and close.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.share.ShareUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.widget.PentagonView;

import org.greenrobot.eventbus.EventBus;

public class MoneyRateActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    LinearLayout btnBack;
    @Bind(R.id.pentagonView)
    PentagonView pentagonView;
    @Bind(R.id.tv_livlv)
    TextView tvLivlv;
    @Bind(R.id.tv_lilv_level_space)
    Space tvLilvLevelSpace;
    @Bind(R.id.tv_lilv_level_desc)
    TextView tvLilvLevelDesc;
    @Bind(R.id.view_lilv_level_progress)
    View viewLilvLevelProgress;
    @Bind(R.id.btn_share)
    LinearLayout btnShare;
    @Bind(R.id.btn_buy)
    LinearLayout btnBuy;

    /**
     * Returns false to match fitsSystemWindows(false) on the immersion bar in onCreate.
     */
    @Override
    protected boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_rate);
        ButterKnife.bind(this);
        immersionBar.transparentStatusBar().fitsSystemWindows(false).init();

        // The return is needed because finish() only schedules closing, so without it the code
        // below would call methods on the null user.
        if (getLoginUser() == null) {
            doToast("请登录");
            finish();
            return;
        }
        //年化收益率
        double annualizedRate = getLoginUser().getAnnualizedRate();
        tvLivlv.setText(TextUtil.formatTwoDecimals(annualizedRate));
        // The last two axes are averages of two values each, and dividing by 2.0 rather than 2
        // keeps a fractional half, e.g. 3 and 4 give 3.5.
        pentagonView.setData(getLoginUser().getSpendingPower(), getLoginUser().getTeamFraction(), getLoginUser().getActiveFraction(),
                (getLoginUser().getConsumptionTimes() + getLoginUser().getShoppingJoin()) / 2.0,
                (getLoginUser().getFirstChild() + getLoginUser().getSecondChild()) / 2.0);

        //设置收益率等级进度
        ((LinearLayout.LayoutParams) viewLilvLevelProgress.getLayoutParams()).weight = (float) annualizedRate;
        ((LinearLayout.LayoutParams) tvLilvLevelSpace.getLayoutParams()).weight = Math.max(0f, (float) annualizedRate - 5);
        // The weights above tie bar length to the rate, e.g. 12 gives a progress weight of 12 and
        // a space weight of 7. Band bounds are inclusive: 3 is 较差, 8 is 中等, and only values above
        // 18 reach 极好. Below 5 the space weight is 0, not negative.
        if (annualizedRate <= 3) {
            tvLilvLevelDesc.setText("较差");
        } else if (annualizedRate <= 8) {
            tvLilvLevelDesc.setText("中等");
        } else if (annualizedRate <= 13) {
            tvLilvLevelDesc.setText("良好");
        } else if (annualizedRate <= 18) {
            tvLilvLevelDesc.setText("优秀");
        } else {
            tvLilvLevelDesc.setText("极好");
        }
    }

    @OnClick({R.id.btn_share, R.id.btn_buy, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                ShareUtil.getInstance().share(mActivity, btnShare);
                break;
            case R.id.btn_buy:
                // Posts index 0 on the default EventBus for a subscriber that switches home pages,
                // then closes this screen.
                EventBus.getDefault().post(new EventMsgHomeToPage(0));
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
