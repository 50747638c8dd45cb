/*
 * Reuses ProductCategoryAndFilterFragment as it is, changing only its layout resource to
 * fg_home_child_commen.
 */
package com.brirotra.app.ui.moudle.home.fg;

import com.brirotra.app.R;

public class HomeProductCategoryAndFilterFragment extends ProductCategoryAndFilterFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home_child_commen;
    }

}
