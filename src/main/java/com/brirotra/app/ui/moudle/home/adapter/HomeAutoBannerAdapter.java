/*
 * Banner adapter whose pages are Strings. Each page is inflated from holder_banner_img and passed
 * to HomeAutoBannerHolder along with its position and the total page count.
 */
package com.brirotra.app.ui.moudle.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirotra.app.R;
import com.brirotra.app.ui.moudle.home.holder.HomeAutoBannerHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HomeAutoBannerAdapter extends BaseBannerAdapter<String, HomeAutoBannerHolder> {
    @Override
    protected void onBind(HomeAutoBannerHolder holder, String data, int position, int pageSize) {
        // Page size is forwarded so the holder knows where this page sits among all pages.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeAutoBannerHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new HomeAutoBannerHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.holder_banner_img;
    }
}
