/*
 * Shows the list of members who joined, fetched without paging, refresh or load-more. The base
 * class drives the request and the adapter; this subclass supplies the URL, page size, title,
 * layout and row holders. getUrl appends a suffix from the intent to the configured list URL, and
 * setEmpty hides the content card when there is nothing to show.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.JoinedMemberBean;
import com.brirotra.app.entity.ResultListJoin;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseRecyclerViewActivityVsSmart;
import com.brirotra.app.ui.publics.holder.JoinMemberHolder;

import java.util.List;
import java.util.Map;

/**
 * 入团会员列表
 */

public class JoinMemberListActivity extends BaseRecyclerViewActivityVsSmart<JoinedMemberBean, JoinedMemberBean, ResultListJoin> {

    /**
     * Card around the list content; it is looked up after super.onCreate and hidden in setEmpty.
     */
    private CardView cardContent;

    /**
     * 获取请求的网址
     *
     * @return 请求的网址
     */
    @Override
    protected String getUrl() {
        // The caller must supply the suffix under joinMemberUrlKey; the request inputs travel in
        // this URL rather than as parameters.
        String extraUrl = getIntent().getStringExtra(AppConstants.joinMemberUrlKey);
        return UrlConfig.getInstance().joinedListUrl + extraUrl;
    }
    @Override
    protected void beforeGetDataFromServer() {
        // Set before delegating, so the base request sees a page size of 200. With load-more off,
        // this one page is all the list shows.
        pageSize = 200;
        super.beforeGetDataFromServer();
    }
    /**
     * 判断activity是否有刷新item的功能
     *
     * @return true 有刷新item功能
     */
    @Override
    protected boolean isRefresh() {
        // Refresh and load-more are both switched off, so the list has no pull-to-refresh and no
        // further pages.
        return false;
    }

    /**
     * 判断activity是否有加载更多item的功能
     *
     * @return true 有加载更多item功能
     */
    @Override
    protected boolean isLoadingMore() {
        return false;
    }

    /**
     * 获取请求参数
     *
     * @return 请求参数的key-value集合
     */
    @Override
    protected Map<String, String> getParamsMap() {
        // No separate parameters are sent; everything the request needs is in the URL from getUrl.
        return null;
    }

    /**
     * 获取holder参数
     *
     * @param dataList 数据列表
     * @param position 数据索引
     * @return holder的参数
     */
    @Override
    protected JoinedMemberBean getItemParam(List<JoinedMemberBean> dataList, int position) {
        // No per-item parameter is used, because setHolderView passes each bean straight from the
        // list.
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        cardContent = findView(R.id.card_content);
    }
    @Override
    protected void setEmpty() {
        // The base empty handling runs first, then the card is hidden as well.
        super.setEmpty();
        cardContent.setVisibility(View.GONE);
    }
    /**
     * 获取activity标题栏标题的ID
     *
     * @return 标题资源id
     */
    @Override
    protected int getTitleBarTitle() {
        return R.string.activity_title_joinlist;
    }

    /**
     * 获取activity的布局id
     *
     * @return 返回layout资源id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_list;
    }

    /**
     * 获取holder的view
     *
     * @param parent   holder的view的父容器
     * @param viewType view的类型
     * @return holder的view
     */
    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates holder_join_member into the parent and receives the activity.
        return new JoinMemberHolder(getHolderView(R.layout.holder_join_member, parent), mActivity);
    }

    /**
     * 设置hodler view
     *
     * @param holder   holder的view
     * @param position item的索引
     * @param allItem  item集合
     */
    @Override
    protected void setHolderView(BaseHolder holder, int position, List<JoinedMemberBean> allItem) {
        ((JoinMemberHolder)holder).setView(allItem.get(position));
    }
}
