/*
 * Shows one platform's product list, with the platform passed in as a serializable argument under
 * "platformType". Nothing loads on its own. A caller must call setCategoryData, which stores the
 * category and a fallback URL and then starts a refresh. Each request goes to getUrl's address
 * with getParamsMap's parameters, and the reply is converted by PlatformUtil for the current
 * platform. For PDD, every reply's message becomes listId, which is sent with the next request and
 * cleared whenever the category changes. Tapping an item opens the platform's coupon dialog.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanPlatformProduct;
import com.brirotra.app.entity.ResultPlatformProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.fragment.BaseRecyclerViewFragmentVSmart;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.moudle.makemoney.holder.HomePlatformProductItemHolder;
import com.brirotra.app.ui.moudle.makemoney.util.PlatformUtil;
import com.brirotra.app.util.ParamMapBuilder;

import java.util.List;
import java.util.Map;

public class PlatformProductFragment extends BaseRecyclerViewFragmentVSmart<BeanPlatformProduct, BeanPlatformProduct, ResultPlatformProduct> {

    /**
     * Stays 0 until setCategoryData runs; a negative value sends requests to otherPlatformUrl
     * instead of the platform's product URL.
     */
    private int categoryId;
    private String listId;
    private String otherPlatformUrl;
    private PlatformType currentPlatform;

    /**
     * initView reads the platform back from the arguments, so the fragment has to be created
     * through this method.
     */
    public static PlatformProductFragment newInstance(PlatformType platformType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("platformType", platformType);
        PlatformProductFragment fragment = new PlatformProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        currentPlatform = (PlatformType) getArguments().getSerializable("platformType");
        layoutEmpty.setVisibility(View.GONE);
        super.initView();
    }

    @Override
    protected String getUrl() {
        // Example: categoryId -1 returns otherPlatformUrl; 0 or 7 returns
        // currentPlatform.productUrl, or an empty string when no platform was given.
        if (categoryId < 0) {
            return otherPlatformUrl;
        }
        if (currentPlatform != null) {
            return currentPlatform.productUrl;
        } else {
            return "";
        }
    }

    @Override
    protected boolean isCustomDeserialize() {
        return true;
    }

    @Override
    protected ResultPlatformProduct deserializeDataByUser(String json) {
        ResultPlatformProduct result = PlatformUtil.convertData(json, currentPlatform);
        // For PDD the message field carries a list id, which getParamsMap echoes back so the next
        // page continues the same list.
        if (currentPlatform == PlatformType.PLATFORM_PDD && result != null) {
            listId = result.getMessage();
        }
        return result;
    }

    public void setCategoryData(int categoryId, String otherPlatformUrl) {
        if (currentPlatform == PlatformType.PLATFORM_PDD) {
            // A new category must not carry over the previous category's PDD list id, so it is
            // cleared before reloading.
            listId = "";
        }
        this.categoryId = categoryId;
        this.otherPlatformUrl = otherPlatformUrl;
        // This is the only thing that starts a load, because isAutoGetDataFromServer returns
        // false.
        refresh.autoRefresh();
    }

    @Override
    protected void setEmpty() {
        super.setEmpty();
        tvEmptyHint.setText(R.string.str_not_product);
    }

    @Override
    protected Map<String, String> getParamsMap() {
        // Example: category 5 on PDD sends categoryId "5" plus the listId from the last reply;
        // other platforms send only categoryId.
        Map<String, String> map = ParamMapBuilder.getInstance().createStringParam("categoryId", String.valueOf(categoryId));
        if (currentPlatform == PlatformType.PLATFORM_PDD) {
            map.put("listId", listId);
        }
        return map;
    }

    @Override
    protected boolean isAutoGetDataFromServer() {
        return false;
    }

    @Override
    protected BeanPlatformProduct getItemParam(List<BeanPlatformProduct> list, int pos) {
        return list.get(pos);
    }

    @Override
    public void OnItemClick(BeanPlatformProduct data) {
        super.OnItemClick(data);
        PlatformUtil.showGetCouponDialog(mActivity, data, currentPlatform);
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HomePlatformProductItemHolder(getHolderView(R.layout.holder_platfom_product, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int pos, List<BeanPlatformProduct> list) {
        ((HomePlatformProductItemHolder) holder).setView(list.get(pos), currentPlatform);
    }
}
