/*
 * Ranking screen list that mixes three row kinds in one list, chosen by each item's type. Type 0
 * is the top block holding a BeanTodayRed, type 1 is a rank entry holding a BeanRank, and any
 * other type is a product row. setTop fills element 0. setMiddle inserts rank rows right after the
 * earlier ones and keeps count of them in middleSize. setProduct appends products at the end. Each
 * setter ends with notifyDataSetChanged.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.BeanRank;
import com.brirotra.app.entity.BeanRankItem;
import com.brirotra.app.entity.BeanTodayRed;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.holder.RankMiddleHolder;
import com.brirotra.app.ui.moudle.home.holder.RankProductHolder;
import com.brirotra.app.ui.moudle.home.holder.RankTopHolder;

import java.util.List;

/**
 * @Describe：排行榜列表
 */

public class RankListAdapter extends BaseRecylerViewAdapter<BeanRankItem,
        BeanRankItem> {

    /**
     * Number of rank rows inserted so far. It is both the insertion offset for the next setMiddle
     * call and a value passed to every rank holder.
     */
    private int middleSize = 0;

    public RankListAdapter(List<BeanRankItem> list, BaseActivity mActivity) {
        super(list, mActivity);
    }

    @Override
    public BeanRankItem getParams(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field, so the holder chosen below must match the
        // object stored in that item.
        return list.get(position).getType();
    }

    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {

            return new RankTopHolder(getView(R.layout.holder_rank_top, parent), mActivity);
        } else if (viewType == 1) {
            return new RankMiddleHolder(getView(R.layout.holder_rank_middle, parent), mActivity);
        } else {
            // Every type other than 0 and 1 falls into the product holder.
            return new RankProductHolder(getView(R.layout.holder_rank_product, parent),
                    mActivity);
        }

    }

    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
        BeanRankItem beanRankItem = list.get(position);
        int type = getItemViewType(position);
        if (type == 0) {
            //顶部需要数据
            RankTopHolder rankTopHolder = (RankTopHolder) holder;
            // The cast relies on type 0 items holding a BeanTodayRed.
            rankTopHolder.setView((BeanTodayRed) beanRankItem.getObject());
        } else if (type == 1) {
            //排行榜中间部分
            RankMiddleHolder rankMiddleHolder = (RankMiddleHolder) holder;
            rankMiddleHolder.setView((BeanRank) beanRankItem.getObject(), middleSize);
        } else {
            //热销商品列表
            RankProductHolder rankProductHolder = (RankProductHolder) holder;
            // Passes the total row count, including the top and rank rows, not just the number of
            // products.
            rankProductHolder.setView((BeanProduct) beanRankItem.getObject(), getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTop(BeanTodayRed beanTodayRed) {
        // Needs an existing element 0 to act as the top row; on an empty list, get(0) throws
        // IndexOutOfBoundsException.
        getList().get(0).setObject(beanTodayRed);
        notifyDataSetChanged();
    }

    public void setMiddle(List<BeanRank> beanRankList) {
        // Rows go in just after the existing rank rows. With middleSize 0 and two ranks, they land
        // at positions 1 and 2 with indexes 1 and 2. A later call with three ranks uses positions
        // and indexes 3, 4 and 5. Any product rows already present are pushed further down.
        for (int i = 1; i < beanRankList.size() + 1; i++) {
            BeanRankItem beanRankItem = new BeanRankItem();
            BeanRank temp = beanRankList.get(i - 1);
            // The index is written onto the caller's BeanRank objects themselves.
            temp.setIndex(middleSize + i);
            beanRankItem.setObject(temp);
            beanRankItem.setType(1);
            list.add(middleSize + i, beanRankItem);
        }
        // Updated only after the loop, so every insert in this call uses the same starting offset.
        middleSize += beanRankList.size();
        notifyDataSetChanged();
    }

    /**
     * 设置商品列表的数据
     *
     * @param beanProductList
     */

    public void setProduct(List<BeanProduct> beanProductList) {

        // Products always go at the very end, after the top row and all rank rows.
        for (int i = 0; i < beanProductList.size(); i++) {
            BeanRankItem beanRankItem = new BeanRankItem();
            beanRankItem.setObject(beanProductList.get(i));
            beanRankItem.setType(2);
            list.add(beanRankItem);
        }
        notifyDataSetChanged();
    }
}
