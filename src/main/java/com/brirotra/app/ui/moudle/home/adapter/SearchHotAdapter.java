/*
 * Shows up to ten hot search terms in the two-column grid of SearchActivity. Each cell shows the
 * term. Cells at even positions get a vertical line and cells at odd positions get a spacer. The
 * first two positions also show a hot badge. Item clicks are handled through the base class
 * listener that SearchActivity sets.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanHot;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.holder.SearchHotHolder;

import java.util.List;

/**
 * @Describe：热门搜索  适配器
 */

public class SearchHotAdapter extends BaseRecylerViewAdapter<BeanHot, BeanHot> {

    public SearchHotAdapter(List<BeanHot> list, BaseActivity mActivity) {
        super(list, mActivity);
    }

    @Override
    public BeanHot getParams(int position) {
        return list.get(position);
    }

    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotHolder(getView(R.layout.holder_search_hot, parent));
    }

    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
        SearchHotHolder searchHotHolder = (SearchHotHolder) holder;
        //热门标签
        searchHotHolder.tvHot.setText(list.get(position).getSearchText());
        // In two columns, positions 0 and 2 are left cells and show the vertical divider;
        // positions 1 and 3 are right cells and show the spacer instead.
        if ((position + 1) % 2 == 0) {
            searchHotHolder.viewSpace.setVisibility(View.VISIBLE);
            searchHotHolder.viewVerticleLine.setVisibility(View.GONE);
        } else {
            searchHotHolder.viewVerticleLine.setVisibility(View.VISIBLE);
            searchHotHolder.viewSpace.setVisibility(View.GONE);
        }
        //排在前面的几个展示hot
        if (position > 1) {
            searchHotHolder.imgHot.setVisibility(View.GONE);
        } else {
            searchHotHolder.imgHot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at ten terms: fourteen terms give 10 cells, six give 6.
        return list.size() <= 10 ? list.size() : 10;
    }
}
