/*
 * Shows a balance history list whose endpoint and row icons depend on a balance type read from the
 * fragment arguments, filtered by one month. The type is read in beforeGetDataFromServer, then
 * used by getUrl to pick the request URL and by setHolderView to pick the holder's status
 * drawables. Loading happens on every onResume and whenever setSelectDate changes the month;
 * getParamsMap supplies the month as the only request parameter.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanBalanceDetail;
import com.brirotra.app.entity.ResultBalanceList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.home.holder.BalanceDetailHolder;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.util.DateUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;

import java.util.List;
import java.util.Map;

public class BalanceDetailFragment extends BaseRecyclerViewFragmentVSmart<BeanBalanceDetail,BeanBalanceDetail,ResultBalanceList> {

    /**
     * Stays empty until setSelectDate supplies a month or getParamsMap fills in the current one.
     */
    private String filterDate  = "";
    /**
     * Must be read from the arguments before the first request, because both the URL and the row
     * binding branch on it.
     */
    private int type;
    /**
     * Each array holds a pair of status drawables for one balance type;
     * BalanceDetailHolder.setView receives the whole pair for a row.
     */
    private int[] balanceDrawables = new int[]{R.drawable.ic_balance_status_1,R.drawable.ic_balance_status4};
    private int[] redBalanceDrawables = new int[]{R.drawable.ic_balance_status4,R.drawable.ic_balance_status2};
    private int[] groupBalance = new int[]{R.drawable.ic_balance_status_1,R.drawable.ic_balance_status3};
    private int[] depositProfit = new int[]{R.drawable.ic_deposit_profit_del,R.drawable.ic_deposit_profit_add};


    @Override
    protected boolean isAutoGetDataFromServer() {
        return false;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected void beforeGetDataFromServer() {
        super.beforeGetDataFromServer();
        // Reading here, before each fetch, means getUrl never sees the default type value of zero
        // once arguments are set.
        type = getArguments().getInt(BalanceDetailActivity.strBalanceType);
    }

    @Override
    public void onResume() {
        super.onResume();
       // Reloads on every resume; with isAutoGetDataFromServer returning false, this and
       // setSelectDate are this class's own triggers for a fetch.
       onRefresh(refresh);
    }

    @Override
    protected String getUrl() {
        // Any type value other than the four tested here falls through to depositExpenseDetailUrl.
        if(type == BalanceDetailActivity.BALANCE_NORMAL){
            return UrlConfig.getInstance().balanceDetailUrl;
        }else if(type == BalanceDetailActivity.BALANCE_RED){
            return UrlConfig.getInstance().redBalanceDetailUrl;
        }else if(type == BalanceDetailActivity.BALANCE_INCOMING){
            return UrlConfig.getInstance().groupBalanceDetailUrl;
        }else if(type == BalanceDetailActivity.BALANCE_DEPOSIT){
            return UrlConfig.getInstance().depositIncomeDetailUrl;
        }else{
            return UrlConfig.getInstance().depositExpenseDetailUrl;
        }
    }

    public void setSelectDate(String filterDate){
        this.filterDate = filterDate;
        // Changing the month immediately reloads the list with the new filter.
        onRefresh(refresh);
    }

    @Override
    protected Map<String, String> getParamsMap() {
        // An empty filter defaults to the current year and two-digit month joined by "-", the
        // format the host sends later. It is stored back, so later refreshes keep the same month.
        if(StringUtils.isEmpty(filterDate)){
            // For month 3, the format pattern gives "03", so the value is the year followed by
            // "-03".
            filterDate = DateUtil.getCurrentYear()+"-"+String.format("%02d", DateUtil.getCurrentMonth());
        }
        return ParamMapBuilder.getInstance().createStringParam("filterDate",filterDate);
    }

    @Override
    protected BeanBalanceDetail getItemParam(List<BeanBalanceDetail> lists, int position) {
        return lists.get(position);
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BalanceDetailHolder(getHolderView(R.layout.hodler_balance_detail, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanBalanceDetail> lists) {
        BalanceDetailHolder balanceDetailHolder = (BalanceDetailHolder) holder;
        // The partner icon swap only applies to the incoming type, and it overrides the image that
        // setView set just before. The deposit type binds through setViewDeposit with no drawable
        // pair. A type matching none of the five branches binds nothing here.
        if(type == BalanceDetailActivity.BALANCE_NORMAL){
            balanceDetailHolder.setView(lists.get(position),balanceDrawables);
        }else if(type == BalanceDetailActivity.BALANCE_RED){
            balanceDetailHolder.setView(lists.get(position),redBalanceDrawables);
        }else if(type == BalanceDetailActivity.BALANCE_INCOMING){
            balanceDetailHolder.setView(lists.get(position),groupBalance);
            if(lists.get(position).getNote().contains("合伙人")){
                balanceDetailHolder.imgStatus.setImageDrawable(mActivity.getBaseDrawable(R.drawable.ic_balance_icon_partner));
            }
        }else if(type == BalanceDetailActivity.BALANCE_DEPOSIT){
            balanceDetailHolder.setViewDeposit(lists.get(position));
        }else if(type == BalanceDetailActivity.BALANCE_DEPOSIT_PROFIT){
            balanceDetailHolder.setView(lists.get(position),depositProfit);
        }

    }
}
