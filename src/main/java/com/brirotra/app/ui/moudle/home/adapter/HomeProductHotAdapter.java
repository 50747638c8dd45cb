/*
 * Shows hot products on the home screen, with each row built from holder_home_hot_product and
 * filled by HomeProductHotItemHolder from a BeanProduct. The row count is the full list size.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.holder.HomeProductHotItemHolder;

import java.util.List;

/**
 * Item and parameter types are both BeanProduct, and getParams returns the list entry as is.
 */
public class HomeProductHotAdapter extends BaseRecylerViewAdapter<BeanProduct, BeanProduct> {

    public HomeProductHotAdapter(List<BeanProduct> list, BaseActivity mActivity) {
        super(list, mActivity);
    }

    @Override
    public BeanProduct getParams(int position) {
        return list.get(position);
    }

    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductHotItemHolder(getView(R.layout.holder_home_hot_product, parent), mActivity);
    }

    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
        HomeProductHotItemHolder productHotItemHolder = (HomeProductHotItemHolder) holder;
        // The holder fills all of its views itself from the product.
        productHotItemHolder.setView(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
