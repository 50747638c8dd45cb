/*
 * Holds one list item's views, and the constructor binds the four annotated fields from the item
 * view, so they are set as soon as the holder exists.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.BaseHolder;

public class SearchHotHolder extends BaseHolder {

    @Bind(R.id.tv_hot)
    public TextView tvHot;
    @Bind(R.id.view_verticle_line)
    public View viewVerticleLine;
    @Bind(R.id.view_space)
    public View viewSpace;
    @Bind(R.id.img_hot)
    public ImageView imgHot;

    public SearchHotHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
