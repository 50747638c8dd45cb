/*
 * Banner page holder for the bannerview library. Each page's data is an image URL string, which is
 * loaded into the page's R.id.image view.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brirotra.app.R;
import com.brirotra.app.util.ImageLoadUtil;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeAutoBannerHolder extends BaseViewHolder<String>{

    public HomeAutoBannerHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(String data, int position, int pageSize) {

        // The view is looked up on every bind. The context comes from the view itself, since this
        // holder keeps no activity.
        ImageView mImageView = (ImageView) itemView.findViewById(R.id.image);
        ImageLoadUtil.loadImage(mImageView.getContext(), data, mImageView);

    }
}
