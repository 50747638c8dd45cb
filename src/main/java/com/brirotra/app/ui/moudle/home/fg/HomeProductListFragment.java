/*
 * Shows a product list on top of the base recycler-view fragment and supplies its request URL,
 * query parameters and item holders. getUrl and getParamsMap read the category, sid, sort and URL
 * fields on every request. setNormalCategoryID and setRequestUrl reload at once. setSortType
 * reloads only once the adapter exists, and initCateGoryID just waits for the next load. A to-top
 * button appears when the first fully visible item's index exceeds 12 and jumps back to the start.
 * Item clicks open the product detail screen.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.lzy.okgo.OkGo;
import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.home.holder.HomeProductItemHolder;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;

import java.util.List;
import java.util.Map;

public class HomeProductListFragment extends BaseRecyclerViewFragmentVSmart<BeanProduct, BeanProduct, ResultProduct> {


    /**
     * A sid of "-1" means no sid, and getParamsMap then leaves the parameter out of the request.
     */
    private String categoryId = "0", sid = "-1";
    private String newUrl = "";
    private int type_item = 1;
    /**
     * Only a value above 0 is sent, so the -1 passed for the filter fragment's first option drops
     * the parameter.
     */
    private int sort = 0;
    @Bind(R.id.to_top)
    ImageView toTop;


    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        super.initView();
        refresh.setBackgroundColor(mActivity.getBaseColor(R.color.main_transparent));

        // Scrolling to position 0 with offset 0 puts the first item's top at the list's top edge.
        // The casts assume the layout manager is a LinearLayoutManager.
        toTop.setOnClickListener(view -> {
            canContentView.scrollToPosition(0);
            ((LinearLayoutManager) canContentView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        });

        canContentView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // For example, a first fully visible index of 13 shows the button and 12 hides it.
                // -1, returned when no item is fully visible, also hides it.
                if (((LinearLayoutManager)canContentView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()>12){
                    toTop.setVisibility(View.VISIBLE);
                }else {
                    toTop.setVisibility(View.GONE);
                }
            }
        });
        toTop.setVisibility(View.GONE);
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();

    }


    @Override
    protected String getUrl() {
        if (!StringUtils.isEmpty(newUrl)) {
            return newUrl;
        }
        return UrlConfig.getInstance().productUrl;
    }

    @Override
    protected Map<String, String> getParamsMap() {
        // For categoryId "5", sid "-1" and sort -1 the map holds only category=5 and
        // clientSource=2. With sid "7" and sort 3 it also holds sid=7 and sort=3.
        Map<String, String> map = ParamMapBuilder.getInstance().createStringParam("category", categoryId);
        if (!"-1".equals(sid)) {
            map.put("sid", sid);
        }
        map.put("clientSource", "2");

        if (sort > 0) {
            map.put("sort", String.valueOf(sort));
        }
        return map;
    }

    @Override
    protected BeanProduct getItemParam(List<BeanProduct> list, int position) {
        return list.get(position);
    }

    /**
     * Opens the detail page of the clicked product.
     */
    @Override
    public void OnItemClick(BeanProduct t) {
        super.OnItemClick(t);
        if (t != null) {
            ProductDetailActivity.startDetail(mActivity, t.getId());
        }
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean notDialog() {
        return true;
    }

    @Override
    protected int getAdapterItemCount() {
        return adapter.getList().size();
    }


    public void setNormalCategoryID(String categoryID, String sid) {
        this.categoryId = categoryID;
        this.sid = sid;
        // Clearing the list and cancelling the requests tagged with this fragment keeps a late
        // response for the old category out of the new list. There is no null check, so the
        // adapter must already exist.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        OkGo.getInstance().cancelTag(this);
        isRefresh = false;
        onRefresh(refresh);
    }

    public void setSortType(int sort) {
        this.sort = sort;
        // Before the view is built there is no adapter, so the sort is only stored and
        // getParamsMap applies it on the first load.
        if (adapter != null) {
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            OkGo.getInstance().cancelTag(this);
            isRefresh = false;
            onRefresh(refresh);
        }
    }

    @Override
    protected int getItemViewTypeUser(int position) {
        return this.type_item;
    }


    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {

        return new HomeProductItemHolder(getHolderView(R.layout.holder_home_product, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanProduct> list) {
        ((HomeProductItemHolder) holder).setView(list.get(position));
    }

    /**
     * Sets the category and shop id used by the next request, without reloading.
     */
    public void initCateGoryID(String categoryID, String sid) {
        // Unlike setNormalCategoryID this neither clears nor reloads, so it fits setup before the
        // view exists.
        this.categoryId = categoryID;
        this.sid = sid;
    }

    /**
     * Switches to a new request url and reloads the list.
     */
    public void setRequestUrl(String url) {
        this.newUrl = url;
        // A failing refresh is only printed, and newUrl stays set for later loads.
        try {
            this.onRefresh(refresh);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_base_recyclerview_smar_to_top;
    }

    @Override
    protected boolean isAutoGetDataFromServer() {
        return true;
    }
}
