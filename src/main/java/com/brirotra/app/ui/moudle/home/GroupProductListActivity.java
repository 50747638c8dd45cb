/*
 * Shows a list of group offers for one group type read from the intent. The type picks the title
 * and the header image, and for two types also the image's bottom margin. The same value is then
 * passed to a GroupProductListFragment as an argument. When the coordinator layout intercepts a
 * touch, the fragment is told to stop scrolling.
 */
package com.brirotra.app.ui.moudle.home;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.fg.GroupProductListFragment;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.brirotra.app.widget.MyCustomTitleBar;

public class GroupProductListActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.img_group_type)
    ImageView imgGroupType;
    @Bind(R.id.customCoordinatorLayout)
    CustomCoordinatorLayout customCoordinatorLayout;
    /**
     * Kept in a field so that the intercept listener can reach the fragment.
     */
    private GroupProductListFragment productListFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_product_list);
        ButterKnife.bind(this);
        // A missing extra gives -1, which equals TYPE_HOT, so the hot page is the default.
        int groupType=getIntent().getIntExtra("group_type",-1);
        if (groupType==GroupPageType.TYPE_HOT ){
            titleBar.mSetTitle("热门拼团");
            imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_group_hot));
            // The cast needs the image's parent to be a CollapsingToolbarLayout; the margin is
            // changed in place before the first layout pass.
            CollapsingToolbarLayout.LayoutParams params= (CollapsingToolbarLayout.LayoutParams) imgGroupType.getLayoutParams();
            params.bottomMargin=getBaseDimension(R.dimen.x_260px_fu);
        }else if (groupType==GroupPageType.TYPE_NEW){
            titleBar.mSetTitle("新人专区");
            imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_group_new));
            CollapsingToolbarLayout.LayoutParams params= (CollapsingToolbarLayout.LayoutParams) imgGroupType.getLayoutParams();
            params.bottomMargin=getBaseDimension(R.dimen.x_141px_fu);
        }else {
           // Any other value, such as 10, gets a title built from the number. Only 50 and 100
           // change the image; other values keep the image and margin set in the layout.
           titleBar.mSetTitle(groupType+"人团");
            if (groupType==GroupPageType.TYPE_FIFTY){
                imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_group_fifity));
            }else if (groupType==GroupPageType.TYPE_HUNDRED){
                imgGroupType.setBackground(getBaseDrawable(R.drawable.ic_group_hundered));
            }
        }
        productListFragment=new GroupProductListFragment();
        Bundle bundle=new Bundle();
        // Passing the type through the arguments lets the fragment read it again after it is
        // recreated.
        bundle.putInt("group_type",groupType);
        productListFragment.setArguments(bundle);
        customCoordinatorLayout.setOnInterceptTouchListener(new CustomCoordinatorLayout.OnInterceptTouchListener() {
            @Override
            public void onIntercept() {
                productListFragment.stopScroll();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,productListFragment).commit();
    }
}
