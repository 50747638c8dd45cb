/*
 * Shows product search results in a paged list and lets the user choose an ordering. getParamsMap
 * sends two request parameters: the keyword given to search() and the sort code held in sort. Each
 * sort button changes sort, repaints the selection with setSortSelected and calls
 * onRefresh(refresh) to reload. Rows are HomeProductItemHolder views that also receive the
 * keyword, and tapping a row opens ProductDetailActivity for that product's id. The top bar llTop
 * is hidden in setEmpty and shown again in setExitData.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.home.holder.HomeProductItemHolder;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class SearchProductFragment extends BaseRecyclerViewFragmentVSmart<BeanProduct, BeanProduct, ResultProduct> {
    @Bind(R.id.tv_sort_1)
    TextView tvSort1;
    @Bind(R.id.tv_sort_2)
    TextView tvSort2;
    @Bind(R.id.img_sort_1)
    ImageView imgSort1;
    @Bind(R.id.img_sort_2)
    ImageView imgSort2;
    @Bind(R.id.tv_sort_3)
    TextView tvSort3;
    @Bind(R.id.img_sort_3)
    ImageView imgSort3;
    @Bind(R.id.img_sort_4)
    ImageView imgSort4;
    @Bind(R.id.btn_group)
    LinearLayout btnGroup;
    @Bind(R.id.btn_price)
    LinearLayout btnPrice;
    private String keyWord = "";
    private int sort = 0;// 0: default; 1/2: toggled by btnGroup; 3/4: toggled by btnPrice

    @Override
    protected String getUrl() {
        return UrlConfig.getInstance().searchUrl;
    }

    @Override
    protected void setEmpty() {
        super.setEmpty();
        llTop.setVisibility(View.GONE);
    }

    @Override
    protected void setExitData() {
        super.setExitData();
        llTop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        // Assigned before super.initView(), so anything the base class reads during its own setup
        // already sees the page parameter name "pageNum".
        pageKey = "pageNum";
        super.initView();

        // Paints the initial state (sort 0), so the default text is selected before any tap.
        setSortSelected();
        tvSort1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = 0;
                setSortSelected();
                onRefresh(refresh);
            }
        });


        btnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the group button is already active, a tap toggles between 1 and 2. From 0,
                // 3 or 4 it always starts at 1.
                if (sort == 1) {
                    sort = 2;
                } else {
                    sort = 1;
                }
                setSortSelected();
                onRefresh(refresh);
            }
        });

        btnPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price follows the same scheme: from 0, 1 or 2 the first tap gives 3, and later
                // taps alternate 4, 3, 4. For example, starting at 0, two taps send "sort" as "3"
                // and then "4".
                if (sort == 3) {
                    sort = 4;
                } else {
                    sort = 3;
                }
                setSortSelected();
                onRefresh(refresh);
            }
        });


    }

    /**
     * Clears all seven selection flags first, so only the views for the current code stay
     * selected. Code 0 selects tvSort1 alone; 1 and 2 select tvSort2 with imgSort1 or imgSort2; 3
     * and 4 select tvSort3 with imgSort3 or imgSort4. Any other value would leave everything
     * unselected.
     */
    private void setSortSelected() {
        imgSort1.setSelected(false);
        imgSort2.setSelected(false);
        imgSort3.setSelected(false);
        imgSort4.setSelected(false);
        tvSort1.setSelected(false);
        tvSort2.setSelected(false);
        tvSort3.setSelected(false);
        switch (sort) {
            case 0:
                tvSort1.setSelected(true);
                break;
            case 1:
                tvSort2.setSelected(true);
                imgSort1.setSelected(true);
                break;
            case 2:
                tvSort2.setSelected(true);
                imgSort2.setSelected(true);
                break;
            case 3:
                tvSort3.setSelected(true);
                imgSort3.setSelected(true);
                break;
            case 4:
                tvSort3.setSelected(true);
                imgSort4.setSelected(true);
                break;

        }
    }


    @Override
    protected boolean notDialog() {
        return true;
    }


    /**
     * In this class, requests are started by onRefresh(refresh) calls from search() and from the
     * three sort listeners.
     */
    @Override
    protected boolean isAutoGetDataFromServer() {
        return false;
    }

    /**
     * Builds the request from the latest keyword and the current sort code as a decimal string. A
     * reload after a sort tap therefore reuses the last searched keyword.
     */
    @Override
    protected Map<String, String> getParamsMap() {
        Map<String, String> map = ParamMapBuilder.getInstance().createStringParam("keyword", keyWord);
        map.put("sort", String.valueOf(sort));
        return map;
    }

    /**
     * Stores the keyword before refreshing, because both getParamsMap and setHolderView read this
     * field.
     */
    public void search(String keyWord) {
        this.keyWord = keyWord;
        onRefresh(refresh);
    }

    @Override
    protected BeanProduct getItemParam(List<BeanProduct> sourceList, int position) {
        return sourceList.get(position);
    }

    /**
     * Runs the base click handling first, then opens the detail screen with the product's id.
     */
    @Override
    public void OnItemClick(BeanProduct product) {
        super.OnItemClick(product);
        ProductDetailActivity.startDetail(mActivity, product.getId());
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductItemHolder(getHolderView(R.layout.holder_home_product, parent), mActivity);
    }

    /**
     * Passes the current keyWord along with the item, so rows bound after a new search receive the
     * new keyword.
     */
    @Override
    protected void setHolderView(BaseHolder baseHolder, int position, List<BeanProduct> sourceList) {
        ((HomeProductItemHolder) baseHolder).setView(sourceList.get(position), keyWord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_search_prodcut;
    }
}
