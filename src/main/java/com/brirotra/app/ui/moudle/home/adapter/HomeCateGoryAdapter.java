/*
 * Home-screen category grid with one row per child category, showing its name and an icon loaded
 * with a placeholder. It shares HomeCateGoryHolder with CateGoryChildAdapter and differs only in
 * using the holder_home_category_item layout. The count is the full list size.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanCategory;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.holder.HomeCateGoryHolder;
import com.brirotra.app.util.ImageLoadUtil;

import java.util.List;

/**
 * @Describe：首页分类列表
 */

public class HomeCateGoryAdapter extends BaseRecylerViewAdapter<BeanCategory.ChildCateGory, BeanCategory.ChildCateGory> {

    public HomeCateGoryAdapter(List<BeanCategory.ChildCateGory> list, BaseActivity mActivity) {
        super(list, mActivity);
    }

    @Override
    public BeanCategory.ChildCateGory getParams(int position) {
        return list.get(position);
    }

    @Override
    public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeCateGoryHolder(getView(R.layout.holder_home_category_item, parent), mActivity);
    }

    @Override
    public void onBindViewHolderMy(BaseHolder holder, int position) {
        HomeCateGoryHolder homeCateGoryHolder = (HomeCateGoryHolder) holder;
        homeCateGoryHolder.tvName.setText(list.get(position).getName());
        // The placeholder covers the gap until the image loads, including on recycled holders.
        ImageLoadUtil.loadImageWithPlaceholder(mActivity,list.get(position).getIcon(),homeCateGoryHolder.imgIcon);
    }

    @Override
    public int getItemCount() {
        // No cap is applied, so every child category in the list is shown.
        return list.size();
    }
}
