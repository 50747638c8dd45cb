/*
 * Holds the icon and name views of a home category cell. The constructor binds them, and the
 * fields are public so code outside the holder can fill them directly.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class HomeCateGoryHolder extends BaseHolder {

    @Bind(R.id.img_icon)
    public ImageView imgIcon;

    @Bind(R.id.tv_name)
    public TextView tvName;

    public HomeCateGoryHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);

    }


}
