/*
 * Shows top-level categories as text rows and highlights one of them through the view's selected
 * state. selectItem holds the highlighted index. setSelectItem changes it and rebinds every row so
 * the old highlight clears. Rows use a private holder that only holds the name text view.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanCategory;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;

import java.util.List;

/**
 * @Describe：分类界面父分类列表 适配器
 */

public class CateGoryParentAdapter extends BaseRecylerViewAdapter<BeanCategory, BeanCategory> {


    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected by default. An
     * index outside the list highlights no row.
     */
    private int selectItem = 0;

    public CateGoryParentAdapter(List<BeanCategory> list, BaseActivity mActivity) {
        super(list, mActivity);
    }


    @Override
    public BeanCategory getParams(int position) {
        return list.get(position);
    }


    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryParentHolder(getView(R.layout.holder_category_parent, parent), mActivity);
    }


    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
         CategoryParentHolder p = (CategoryParentHolder) holder;
        p.tvName.setText(list.get(position).getName());
        // Selected is true only for the one matching position. Other rows are reset explicitly,
        // which matters because holders are recycled.
        p.tvName.setSelected(selectItem == position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected row pick up
     * their state.
     */
    public void setSelectItem(int mSelectItem) {
        this.selectItem = mSelectItem;
        notifyDataSetChanged();
    }

    private class CategoryParentHolder extends BaseHolder {
        public TextView tvName;
        public CategoryParentHolder(View itemView, BaseActivity mActivity) {
            super(itemView, mActivity);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
