/*
 * Fills a hot-product cell from a BeanProduct. setView loads the image with a placeholder, sets
 * the name, and wraps getMoneyBack in "补贴…元" with no number format. The views are bound once in
 * the constructor.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;

public class HomeProductHotItemHolder extends BaseHolder {

    @Bind(R.id.img_product)
    ImageView imgProduct;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_butie)
    TextView tvBuTie;

    public HomeProductHotItemHolder(View itemView, BaseActivity mActivity) {
        super(itemView, mActivity);
        ButterKnife.bind(this, itemView);
    }

    public void setView(BeanProduct bean) {

        ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgProduct);
        tvName.setText(bean.getName());
        tvBuTie.setText("补贴" + bean.getMoneyBack() + "元");

    }
}
