/*
 * Header row of the home product list that only shows a caption in tvListDesc, which ButterKnife
 * binds in the constructor before setView uses it.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class HomeProductTopHolder extends BaseHolder {

    @Bind(R.id.tv_list_desc)
    TextView tvListDesc;

    public HomeProductTopHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(String title) {
        tvListDesc.setText(title);
    }
}
