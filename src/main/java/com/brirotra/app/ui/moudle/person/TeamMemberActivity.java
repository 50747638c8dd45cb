/*
 * Shows member counts for one of two member groups, chosen with a two-tab indicator, above a
 * MemberPersonFragment that lists the members sorted by time or amount. onCreate first builds the
 * fragment and the tabs, then requests the valid count and sets labels, then applies the sort
 * selection. initFilterType uses the fragment, so initView must run before it. A tab click changes
 * type, requests the count again and tells the fragment to switch. The server's count is kept in a
 * per-group field, and onGetDataFinish combines it with the logged-in user's totals for display.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.moudle.person.fg.MemberPersonFragment;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.widget.MyCustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Title: TeamMemberActivity.java
 * @Description:(团队成员)
 */
public class TeamMemberActivity extends BaseServerActivity<ResultObject> implements MagicIndicatorHelper.OnIndicatorClickListener {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_total_desc)
    TextView tvTotalDesc;
    @Bind(R.id.tv_available)
    TextView tvAvailable;
    @Bind(R.id.tv_available_desc)
    TextView tvAvailableDesc;
    @Bind(R.id.tv_unbuy)
    TextView tvUnbuy;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.btn_filter_time)
    TextView btnFilterTime;
    @Bind(R.id.img_filter_time)
    ImageView imgFilterTime;
    @Bind(R.id.btn_filter_amount)
    TextView btnFilterAmount;
    @Bind(R.id.img_filter_amount)
    ImageView imgFilterAmount;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.tv_total_desc2)
    TextView tvTotalDesc2;

    private int type = 1;      //1-直推会员，2-间推会员
    private int filterType = 1;   //1-时间，2-金额
    private int firstValidCount = 0; //直推有效人数
    private int sonValidCount = 0; //间推有效人数

    /**
     * Created once in initView and kept; tab and filter changes call switchType on it rather than
     * replacing it.
     */
    private MemberPersonFragment memberPersonFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);
        ButterKnife.bind(this);
        initView();
        initStatus();
        initFilterType();
    }

    private void initFilterType() {
        //过滤选项筛选
        btnFilterAmount.setSelected(filterType == 2);
        imgFilterAmount.setSelected(filterType == 2);
        btnFilterTime.setSelected(filterType == 1);
        imgFilterTime.setSelected(filterType == 1);
        // Passes both current values, so the fragment's list matches the highlighted filter and
        // the selected tab.
        memberPersonFragment.switchType(type, filterType);
    }

    private void initStatus() {
        //有效人数
        // A count still on its way for the other tab is dropped, so it is not stored as this one's.
        OkGo.getInstance().cancelTag(this);
        // Sends type as the string "1" or "2". The reply is stored by setDataFromServer under
        // whichever group type names at that moment.
        getDataFromServerNotLoading(UrlConfig.getInstance().validCountUrl, ParamMapBuilder.getInstance().createStringParam("type", String.valueOf(type)));
        //界面显示
        if (type == 1) {
            tvTotalDesc.setText("直推会员");
            tvTotalDesc2.setText("直推会员");
        } else {
            tvTotalDesc.setText("间推会员");
            tvTotalDesc2.setText("间推会员");
        }
    }

    private void initView() {
        memberPersonFragment = MemberPersonFragment.newNormal(type, filterType);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, memberPersonFragment).commit();
        String[] titles = new String[]{"直推会员", "间推会员"};
        // Title order fixes the tab positions: position 0 is the first title and position 1 the
        // second, which onIndicatorTitleClick turns into type 1 and 2.
        CommonNavigator commonNavigator = MagicIndicatorHelper.getInstance().createStyledNavigator(mActivity, magicIndicator, titles, R.color.white, R.color.white, 1, this);

        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected void setDataFromServer(ResultObject entity) {
        if (entity != null && entity.getData() != null) {
            Object data = entity.getData();
            // Only a Double is accepted; data of any other type leaves the stored count unchanged.
            // The int cast truncates, so 4.0 becomes 4.
            if (data instanceof Double) {
                double count = (Double) data;
                if (type == 1) {
                    firstValidCount = (int) count;
                } else {
                    sonValidCount = (int) count;
                }
            }
        }
    }

    @Override
    protected void onGetDataFinish() {
        super.onGetDataFinish();
        if (type == 1) {
            tvTotal.setText(String.valueOf(getLoginUser().getFirstChileCount()));
            // Members not yet valid are the total minus the valid count: with 10 direct members
            // and 4 valid, the views show 10, 4 and 6. Until a count arrives the valid count is 0,
            // so this figure equals the total.
            tvUnbuy.setText(String.valueOf(getLoginUser().getFirstChileCount() - firstValidCount));
            tvAvailable.setText(String.valueOf(firstValidCount));
        } else {
            tvTotal.setText(String.valueOf(getLoginUser().getGrandSonCount()));
            tvUnbuy.setText(String.valueOf(getLoginUser().getGrandSonCount() - sonValidCount));
            tvAvailable.setText(String.valueOf(sonValidCount));
        }
    }

    @OnClick({R.id.btn_filter_time, R.id.btn_filter_amount, R.id.btn_search, R.id.btn_rule})
    public void onClick(View view) {
        // Both filter buttons only change filterType and reuse initFilterType to update the
        // highlights and the fragment. Search hands the current type to the next screen under the
        // key "type".
        switch (view.getId()) {
            case R.id.btn_filter_time:
                filterType = 1;
                initFilterType();
                break;
            case R.id.btn_filter_amount:
                filterType = 2;
                initFilterType();
                break;
            case R.id.btn_search:
                transfer(SearchMemberActivity.class, type, "type");
                break;
            case R.id.btn_rule:
                transfer(RuleActivity.class);
                break;
        }
    }

    @Override
    public void onIndicatorTitleClick(int position) {
        // Tab position 0 maps to type 1 and position 1 to type 2. filterType is kept, so the
        // chosen sort carries over to the other tab.
        type = position + 1;
        initStatus();
        memberPersonFragment.switchType(type, filterType);
    }
}
