/*
 * Shows one balance account's main figure, a secondary total and a month-filtered detail list, for
 * one of five account kinds chosen by an int passed in the intent. onCreate reads that kind,
 * restyles the header in initView and hosts BalanceDetailFragment in fl_content with the same
 * kind. For the first three kinds, onResume refetches the secondary total from the url that
 * initView set and refreshes the main figure. A year-month wheel popup sends the chosen yyyy-MM to
 * the fragment, and the four buttons open withdrawal, conversion or rule screens and dialogs.
 */
package com.brirotra.app.ui.moudle.person;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanRegion;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.fg.BalanceDetailFragment;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.PopupUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.WheelView;

import java.util.ArrayList;

/**
 * 余额明细
 * 普通余额明细和拼购补贴明细共用
 */
public class BalanceDetailActivity extends BaseActivity {


    /**
     * Kind codes held in balanceType. Codes 0 to 2 fetch a total and refresh on resume; codes 3
     * and 4 are filled once from the login user.
     */
    public static int BALANCE_NORMAL = 0;
    public static int BALANCE_RED = 1;
    public static int BALANCE_INCOMING = 2;
    public static int BALANCE_DEPOSIT = 3;           //消费金明细
    public static int BALANCE_DEPOSIT_PROFIT = 4;
    /**
     * Key used both for the intent extra and for the fragment's argument carrying the kind.
     */
    public static String strBalanceType = "balanceType";

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_tixian)
    TextView tvTixian;
    @Bind(R.id.btn_tixian)
    CardView btnTixian;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.btn_rule)
    LinearLayout btnRule;
    @Bind(R.id.tv_hint2)
    TextView tvHint2;
    @Bind(R.id.tv_choice_time)
    TextView tvChoiceTime;
    @Bind(R.id.btn_choice_time)
    LinearLayout btnChoiceTime;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.ll_top)
    FrameLayout llTop;
    @Bind(R.id.btn_deposit_rule)
    LinearLayout btnDepositRule;
    @Bind(R.id.ll_top_detail_bottom)
    LinearLayout llTopDetailBottom;
    /**
     * Receives the kind through its arguments, and later the chosen month through setSelectDate.
     */
    private BalanceDetailFragment detailFragment;
    private int balanceType;            //余额类型 0普通余额明细，1普通拼购补贴明细
    private PopupWindow popupWindow;
    private WheelView wheelYear;
    private WheelView wheelMonth;
    /**
     * Endpoint for the secondary total fetched in onResume. initView sets it for kinds 0 to 2
     * only.
     */
    private String url;
    /**
     * Hands the kind and the key strBalanceType to transfer; onCreate reads the same key back.
     */
    public static void start(BaseActivity mActivity, int type) {
        mActivity.transfer(BalanceDetailActivity.class, type, strBalanceType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        ButterKnife.bind(this);
        // A missing extra falls back to BALANCE_NORMAL. balanceType must be set before initView
        // runs, because every branch there depends on it.
        balanceType = getIntent().getIntExtra(strBalanceType, BALANCE_NORMAL);
        // initView overwrites this for kinds 0 to 2. For kinds 3 and 4 it stays empty, and
        // onResume never reads it for them.
        url = "";
        initView();
        detailFragment = new BalanceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(strBalanceType, balanceType);
        detailFragment.setArguments(bundle);
        // Uses replace rather than add, so fl_content holds a single detail fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, detailFragment).commit();
        int year = DateUtil.getCurrentYear();
        int month = DateUtil.getCurrentMonth();
        // Pads one-digit months, so month 3 gives "Y-03" and month 11 gives "Y-11". This is the
        // same shape that choiceMonth writes later.
        tvChoiceTime.setText(year + "-" + (month < 10 ? "0" + month : month));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Deposit kinds show fixed text from initView and skip both the fetch and the user
        // refresh.
        if (balanceType != BALANCE_DEPOSIT && balanceType != BALANCE_DEPOSIT_PROFIT) {
            OkGo.<ResultObject>get(url).execute(new ResultCallback<ResultObject>() {

                // Starts at 0, so a failed request or an empty body still shows "0.0元" when
                // onFinish runs.
                double amount = 0;

                @Override
                public void onSuccess(Response<ResultObject> response) {
                    ResultObject result = response.body();
                    if (result != null && result.getData() != null) {
                        amount = (Double) result.getData();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Keeps the label up to and including its colon and appends the amount. For
                    // example, "提现中: " with amount 12.5 becomes "提现中: 12.5元". Running again on a
                    // later resume replaces the old amount instead of stacking a second one.
                    String text = tvStatus.getText().toString();
                    text = text.substring(0, text.indexOf(":") + 1);
                    tvStatus.setText(text + " " + amount + "元");
                }
            });

            // Once the shared data manager has reloaded the login user, refreshInfo re-reads it,
            // so the main figure picks up changes made since the screen was built.
            UserDataManager.getInstance().refreshAll(new UserDataManager.RefreshListener() {
                @Override
                public void onRefreshComplete() {
                    refreshInfo();
                }
            });
        }
    }

    /**
     * Covers kinds 0 to 2 only, matching the guard in onResume. Each kind reads a different
     * balance getter.
     */
    private void refreshInfo() {
        if (balanceType == BALANCE_NORMAL) {
            tvNumber.setText(String.valueOf(getLoginUser().getBalance()));
        } else if (balanceType == BALANCE_RED) {
            tvNumber.setText(String.valueOf(getLoginUser().getRedBalance()));
        } else if (balanceType == BALANCE_INCOMING) {
            tvNumber.setText(String.valueOf(getLoginUser().getGroupBalance()));
        }
    }

    /**
     * Sets the title, header art, labels, main figure and url for each kind; the normal kind keeps
     * the layout's own title and artwork. Every kind that onResume later patches puts a colon in
     * tvStatus, and onFinish cuts the text at that colon.
     */
    private void initView() {
        if (balanceType == BALANCE_NORMAL) {
            tvNumber.setText(String.valueOf(getLoginUser().getBalance()));
            url = UrlConfig.getInstance().balanceOnProgressUrl;
            tvStatus.setText("提现中: ");
        } else if (balanceType == BALANCE_RED) {
            titleBar.mSetTitle("拼购补贴");
            llTop.setBackground(getBaseDrawable(R.drawable.ic_back_balance_detail_red));


            tvHint.setText("当前补贴(元)");
            tvTixian.setText("转换余额");
            tvTixian.setTextColor(Color.parseColor("#FF8724"));
            tvNumber.setText(String.valueOf(getLoginUser().getRedBalance()));
            tvStatus.setText("累计补贴: ");
            imgStatus.setImageDrawable(getBaseDrawable(R.drawable.ic_balance_red_detail));
            tvHint2.setText("补贴明细");
            url = UrlConfig.getInstance().redTotalProfitUrl;
        } else if (balanceType == BALANCE_INCOMING) {
            llTop.setBackground(getBaseDrawable(R.drawable.ic_back_balance_detail_group));
            titleBar.mSetTitle("推广收益");
            tvHint.setText("当可提现收益(元)");
            tvTixian.setText("提现");
            tvTixian.setTextColor(Color.parseColor("#50B9FB"));
            tvNumber.setText(String.valueOf(getLoginUser().getGroupBalance()));
            tvStatus.setText("累计收入: ");
            imgStatus.setImageDrawable(getBaseDrawable(R.drawable.ic_balance_incoming));
            tvHint2.setText("收入明细");
            url = UrlConfig.getInstance().teamTotalProfitUrl;
        } else if (balanceType == BALANCE_DEPOSIT) {
            titleBar.mSetTitle("消费金");
            llTop.setBackground(getBaseDrawable(R.drawable.ic_back_balance_detail_deposit));
            // This runs in onCreate before the first layout pass, so changing the params height in
            // place takes effect without requestLayout. The bottom detail row and withdraw button
            // are hidden, and btnDepositRule becomes the rule entry.
            llTop.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x_300px);
            llTopDetailBottom.setVisibility(View.GONE);
            btnTixian.setVisibility(View.GONE);
            btnDepositRule.setVisibility(View.VISIBLE);
            tvNumber.setText(String.valueOf(getLoginUser().getDeposit()));
            tvHint.setText("累计消费金(元)");
            tvHint2.setText("消费金明细");

        } else if (balanceType == BALANCE_DEPOSIT_PROFIT) {
            llTop.setBackground(getBaseDrawable(R.drawable.ic_back_balance_detail_deposit_profit));
            titleBar.mSetTitle("消费金收益");
            tvHint.setText("可提现收益(元)");
            tvTixian.setText("提现");
            tvTixian.setTextColor(getBaseColor(R.color.main_theme));
            // The withdrawable figure uses two decimals and the running total uses three. tvStatus
            // gets its final text here because onResume skips this kind.
            tvNumber.setText(TextUtil.formatTwoDecimals(getLoginUser().getInterestProfit()));
            tvStatus.setText("累计收益: " + TextUtil.formatThreeDecimals(getLoginUser().getDepositProfitTotal()) + "元");
            imgStatus.setImageDrawable(getBaseDrawable(R.drawable.ic_balance_incoming));
            tvHint2.setText("收益明细");
            btnRule.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_tixian, R.id.btn_rule, R.id.btn_choice_time, R.id.btn_deposit_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tixian:
                //提现or转化
                if (balanceType == BALANCE_RED) {
                    transfer(RedToBalanceActivity.class);
                } else {
                    TakeOutBalanceActivity.start(mActivity, balanceType);
                }
                break;
            case R.id.btn_rule:
                //规则
                if (balanceType == BALANCE_INCOMING) {
                    transfer(RuleActivity.class);
                } else {
                    showRuleDialog();
                }
                break;
            case R.id.btn_choice_time:
                //选择月份
                showChoiceYearMonth();
                break;
            case R.id.btn_deposit_rule:

                showRuleDialog();
                break;
        }
    }

    /**
     * Builds the popup once and keeps it. Later calls only reshow it at the bottom, so the wheels
     * keep the last choice.
     */
    private void showChoiceYearMonth() {
        if (popupWindow == null) {
            View root = View.inflate(mActivity, R.layout.popu_select_year_month, null);
            // These listeners read the popupWindow field only when clicked, by which time
            // showPopup below has assigned it.
            root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceMonth();
                    popupWindow.dismiss();
                }
            });
            wheelYear = root.findViewById(R.id.wheel_year);
            wheelMonth = root.findViewById(R.id.wheel_month);
            ArrayList<BeanRegion> yearList = new ArrayList<>();
            int currentYear = DateUtil.getCurrentYear();
            // Builds eleven years, oldest first. With current year Y, i = 0 gives Y-10 and i = 10
            // gives Y. The id holds the bare number and the name adds 年.
            for (int i = 0; i <= 10; i++) {
                BeanRegion bean = new BeanRegion();
                int year = currentYear - (10 - i);
                bean.setId(String.valueOf(year));
                bean.setName(year + "年");
                yearList.add(bean);
            }
            wheelYear.setData(yearList);
            ArrayList<BeanRegion> monthList = new ArrayList<>();
            for (int i = 1; i < 13; i++) {
                BeanRegion bean = new BeanRegion();
                // Month ids are zero-padded from "01" to "12", matching the padding used in
                // onCreate.
                String text = i > 9 ? String.valueOf(i) : "0" + i;
                bean.setId(text);
                bean.setName(text + "月");
                monthList.add(bean);
            }
            wheelMonth.setData(monthList);
            // Index 10 is the current year. The month index is month - 1, so month 3 selects
            // "03月".
            wheelYear.setDefault(yearList.size() - 1);
            wheelMonth.setDefault(DateUtil.getCurrentMonth() - 1);
            popupWindow = PopupUtil.showPopup(null, root, btnChoiceTime, mActivity.getBaseDimension(R.dimen.x_382px));
        } else {
            popupWindow.showAtLocation(btnChoiceTime, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Strips the 年 and 月 suffixes that the item names carry to rebuild yyyy-MM; for example, "Y年"
     * and "03月" give "Y-03". The label and the fragment receive the same string.
     */
    private void choiceMonth() {
        String date = wheelYear.getSelectedText().replace("年", "") + "-"
                + wheelMonth.getSelectedText().replace("月", "");
        tvChoiceTime.setText(date);
        detailFragment.setSelectDate(date);
    }

    /**
     * Holds the latest rule dialog, so its close buttons and onDestroy can dismiss it.
     */
    Dialog newDialog = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open when the activity is destroyed, so its window does
        // not outlive the activity.
        if (newDialog != null) {
            newDialog.dismiss();
            newDialog = null;
        }
    }

    /**
     * Picks the layout by kind: kinds 1 and 3 have their own, and all others fall back to the
     * balance rules.
     */
    private void showRuleDialog() {
        int resId = R.layout.dialog_rule_balance;
        if (balanceType == BALANCE_RED) {
            resId = R.layout.dialog_rule_red;
        } else if (balanceType == BALANCE_DEPOSIT) {
            resId = R.layout.dialog_rule_deposit;
        }
        View root = View.inflate(mActivity, resId, null);
        // Only the default layout carries the [app_name] placeholder, which is replaced with the
        // app_name string resource.
        if (resId == R.layout.dialog_rule_balance) {
            TextView tvRule = root.findViewById(R.id.tv_rule_1);
            tvRule.setText(tvRule.getText().toString().trim().replace("[app_name]", getString(R.string.app_name)));
        }
        // Both buttons read newDialog only when clicked, after createDialog below has assigned it.
        root.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();
            }
        });

        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();
            }
        });
        // Each call builds a new dialog and overwrites the field, so onDestroy can only dismiss
        // the most recent one.
        newDialog = DialogHelper.getInstance().createDialog(mActivity, root, getScreenHeight());
    }
}
