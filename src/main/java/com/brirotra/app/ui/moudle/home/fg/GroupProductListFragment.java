/*
 * Shows one product group in a list, with the group chosen by an int from the fragment arguments.
 * The group value selects the request URL and parameters, is passed to each row holder, and opens
 * product details on item click; stopScroll lets the host halt scrolling.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.home.GroupPageType;
import com.brirotra.app.ui.moudle.home.holder.GroupProductListHolder;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class GroupProductListFragment extends BaseRecyclerViewFragmentVSmart<BeanProduct,BeanProduct,ResultProduct> {


    /**
     * Replaced in initView by the "group_type" argument; it also becomes the URL suffix for
     * ordinary groups.
     */
    private int groupBy = 10;

    @Override
    protected boolean notDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // Read before super.initView() so the value is already set when the base setup runs.
        groupBy = getArguments().getInt("group_type");
        super.initView();
        refresh.setBackgroundColor(mActivity.getBaseColor(R.color.main_transparent));
        canRefreshHeader.setAccentColor(mActivity.getBaseColor(R.color.white));
        canRefreshFooter.setAccentColor(mActivity.getBaseColor(R.color.white));
    }

    @Override
    protected String getUrl() {
        if(groupBy == GroupPageType.TYPE_HOT){
            return UrlConfig.getInstance().productUrl;
        }else if(groupBy == GroupPageType.TYPE_NEW){
            return UrlConfig.getInstance().newMemberGiftUrl;
        }else{
            // For a groupBy of 7, the URL is groupTypeUrl followed by "7".
            return UrlConfig.getInstance().groupTypeUrl+groupBy;
        }

    }

    @Override
    protected Map<String, String> getParamsMap() {
        // Only the hot group sends a parameter, category "2"; every other group sends null.
        if(groupBy == GroupPageType.TYPE_HOT){
            return ParamMapBuilder.getInstance().createStringParam("category","2");
        }
        return null;
    }

    @Override
    protected int getAdapterItemCount() {
        return 0;
    }

    @Override
    protected BeanProduct getItemParam(List<BeanProduct> lists, int position) {
        return lists.get(position);
    }

    @Override
    public void OnItemClick(BeanProduct data) {
        super.OnItemClick(data);
        // Opens the detail screen by the clicked product's id.
        ProductDetailActivity.startDetail(mActivity,data.getId());
    }
    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GroupProductListHolder(getHolderView(R.layout.holder_group_product,parent),mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanProduct> lists) {
        GroupProductListHolder groupProductListHolder = (GroupProductListHolder) holder;
        // The holder receives groupBy too, so one row layout can render differently per group.
        groupProductListHolder.setView(lists.get(position),groupBy);
    }


    public void stopScroll(){
        canContentView.stopScroll();
    }
}
