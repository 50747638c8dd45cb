/*
 * Searches one platform's products, starting with JD. It reloads when search gives a new keyword
 * or when setPlatform switches platforms. Requests carry the keyword and a sort code from 0 to 4,
 * plus a listId for PDD taken from the previous reply's message. The header buttons change the
 * sort code, setSortSelected mirrors it into the selected states, and the list reloads. A platform
 * without a search URL shows a failed load and a toast instead of sending a request.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanPlatformProduct;
import com.brirotra.app.entity.ResultPlatformProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.moudle.makemoney.holder.HomePlatformProductItemHolder;
import com.brirotra.app.ui.moudle.makemoney.util.PlatformUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;

import java.util.List;
import java.util.Map;

public class SearchPlatformProductFragment extends BaseRecyclerViewFragmentVSmart<BeanPlatformProduct, BeanPlatformProduct, ResultPlatformProduct> {

    /**
     * Empty until search supplies a keyword.
     */
    private String keyWord = "";
    /**
     * 0 is the default order; 1 and 2 are set by the group button and 3 and 4 by the price button,
     * and the value is sent to the server unchanged.
     */
    private int sort = 0;
    private PlatformType currentPlatform=PlatformType.PLATFORM_JD;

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
    /**
     * Used only for PDD. Each reply overwrites it, and search clears it.
     */
    private String listId;

    @Override
    protected String getUrl() {
        return currentPlatform.searchUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_search_prodcut_platform;
    }

    @Override
    protected boolean notDialog() {
        return true;
    }

    public void setPlatform(PlatformType platform){
        currentPlatform=platform;
        // refresh is null before the view exists; in that case the new platform only applies to
        // the next load.
        if (refresh!=null){
            refresh.autoRefresh();
        }
    }

    @Override
    protected void getDataFromServer() {
        // An empty search URL marks the platform as unsupported: the load fails, the list redraws
        // and a toast explains, with no request made.
        if (StringUtils.isEmpty(currentPlatform.searchUrl)){
            setDataFail();
            adapter.notifyDataSetChanged();
            doToast(R.string.str_not_open);
        }else {
            super.getDataFromServer();
        }
    }

    @Override
    protected boolean isCustomDeserialize() {
        return true;
    }

    @Override
    protected ResultPlatformProduct deserializeDataByUser(String json) {
        ResultPlatformProduct result=PlatformUtil.convertData(json,currentPlatform);
        if (currentPlatform==PlatformType.PLATFORM_PDD){
            listId=result.getMessage();
        }
        return result;
    }

    @Override
    protected void setEmpty() {
        super.setEmpty();
        // The sort header is hidden while there are no results, and setExitData shows it again
        // once data arrives.
        llTop.setVisibility(View.GONE);
    }

    @Override
    protected void setExitData() {
        super.setExitData();
        llTop.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isAutoGetDataFromServer() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Syncs the header with the starting sort value 0 before any button can change it.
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
                // Repeated taps toggle between 1 and 2: the first tap gives 1, the next 2, then 1
                // again. Coming from any other value, such as price sort 3, the code restarts at
                // 1.
                if (sort==1){
                    sort=2;
                }else {
                    sort=1;
                }
                setSortSelected();
                onRefresh(refresh);
            }
        });
        btnPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for price: 3, then 4, then back to 3.
                if (sort==3){
                    sort=4;
                }else {
                    sort=3;
                }
                setSortSelected();
                onRefresh(refresh);
            }
        });
    }

    /**
     * Every indicator is cleared first and then only the current sort's ones are set, so there is
     * never more than one active text. imgSort1/imgSort2 mark the two group orders and
     * imgSort3/imgSort4 the two price orders. A value outside 0–4 leaves everything unselected.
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
    protected Map<String, String> getParamsMap() {
        // Example: keyword "shoe" with sort 3 on PDD sends keyword "shoe", sort "3" and the last
        // listId.
        Map<String, String> map = ParamMapBuilder.getInstance().createStringParam("keyword", keyWord);
        map.put("sort", String.valueOf(sort));
        if (currentPlatform==PlatformType.PLATFORM_PDD){
            map.put("listId",listId);
        }
        return map;
    }

    public void search(String key) {
        keyWord = key;
        // A new keyword starts a fresh PDD list rather than continuing the old search's list.
        listId="";
        onRefresh(refresh);
    }

    @Override
    protected BeanPlatformProduct getItemParam(List<BeanPlatformProduct> list, int pos) {
        return list.get(pos);
    }

    @Override
    public void OnItemClick(BeanPlatformProduct data) {
        super.OnItemClick(data);
        PlatformUtil.showGetCouponDialog(mActivity,data,currentPlatform);
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HomePlatformProductItemHolder(getHolderView(R.layout.holder_platfom_product, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int pos, List<BeanPlatformProduct> list) {
        ((HomePlatformProductItemHolder) holder).setView(list.get(pos),currentPlatform);
    }
}
