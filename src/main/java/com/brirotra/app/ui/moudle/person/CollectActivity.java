/*
 * Shows the user's collected products as a list on top of a generic recycler-view activity. This
 * class supplies the title, the collection URL, the row holder and its binding, and the tap
 * behaviour. Returning from any started activity reloads the list, and only published items open
 * their product detail.
 */
package com.brirotra.app.ui.moudle.person;

import android.content.Intent;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanCollect;
import com.brirotra.app.entity.ResultCollect;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseRecyclerViewActivityVsSmart;
import com.brirotra.app.ui.moudle.person.holder.CollectProductItemHolder;
import com.brirotra.app.ui.publics.ProductDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 用户收藏
 */

public class CollectActivity extends BaseRecyclerViewActivityVsSmart<BeanCollect, BeanCollect, ResultCollect> {
    @Override
    protected int getTitleBarTitle() {
        return R.string.activity_title_collect;
    }

    @Override
    protected String getUrl() {
        return UrlConfig.getInstance().myCollectionUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for every request and result code, including a cancelled return.
        onRefresh(refresh);
    }

    @Override
    protected BeanCollect getItemParam(List<BeanCollect> list, int position) {
        return list.get(position);
    }

    @Override
    public void OnItemClick(BeanCollect item) {
        super.OnItemClick(item);
        // Unpublished items get only the base handling and open nothing.
        if (item.isIsPublished())
            ProductDetailActivity.startDetail(mActivity, item.getId());
    }

    @Override
    protected BaseHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CollectProductItemHolder(getHolderView(R.layout.holder_collect_product, parent), mActivity);
    }

    @Override
    protected void setHolderView(BaseHolder holder, int position, List<BeanCollect> list) {
        // The cast holds because getViewHolder always builds a CollectProductItemHolder, whatever
        // the view type.
        CollectProductItemHolder h = (CollectProductItemHolder) holder;
        h.setView(list.get(position));
    }

    @Override
    protected Map<String, String> getParamsMap() {
        return null;
    }
}
