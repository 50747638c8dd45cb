/*
 * Shows the products of one category. start packs the title, category id and sid into an intent,
 * and onCreate sets the title and places a ProductCategoryAndFilterFragment, given those ids, in
 * fl_content.
 */
package com.brirotra.app.ui.moudle.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.fg.ProductCategoryAndFilterFragment;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;

public class CategoryProductListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    /**
     * CategoryActivity passes the parent id as categoryId and the child id as sid. The extra keys
     * must match the reads in onCreate, including the spelling cateGoryId.
     */
    public static void start(BaseActivity mActivity,String categoryName,String categoryId,String sid) {
           Intent intent=new Intent(mActivity,CategoryProductListActivity.class);
           intent.putExtra("titleName",categoryName);
           intent.putExtra("cateGoryId",categoryId);
           intent.putExtra("sid",sid);
        mActivity.startActivitys(intent,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_product_list);
        ButterKnife.bind(this);
        // A missing titleName extra gives null, which is passed to the title bar as it is.
        titleBar.mSetTitle(getIntent().getStringExtra("titleName"));
        ProductCategoryAndFilterFragment fragment=new ProductCategoryAndFilterFragment();
        // The fragment gets the category id, the sid and an empty list. Each creation builds a new
        // fragment from the intent extras, in place of one restored without them.
        fragment.setData(getIntent().getStringExtra("cateGoryId"),getIntent().getStringExtra("sid"),new ArrayList<>());
        // replace, rather than add, leaves only this fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
