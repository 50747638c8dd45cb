/*
 * Shows a two-pane category browser: a vertical list of parent categories and a three-column grid
 * with the children of the selected parent. The category list arrives as a serializable intent
 * extra. Tapping a parent swaps the grid's data and marks that parent selected. Tapping a child
 * opens the product list for that child.
 */
package com.brirotra.app.ui.moudle.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanCategory;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.home.adapter.CateGoryChildAdapter;
import com.brirotra.app.ui.moudle.home.adapter.CateGoryParentAdapter;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;

public class CategoryActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.recycler_category_parent)
    RecyclerView recyclerCategoryParent;
    @Bind(R.id.recycler_category_child)
    RecyclerView recyclerCategoryChild;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    private CateGoryParentAdapter parentAdapter;
    private CateGoryChildAdapter childAdapter;
    private ArrayList<BeanCategory> categories;

    public static void start(BaseActivity mActivity,ArrayList<BeanCategory> sidList) {
        // The extra key "categories" must match the key read in onCreate.
        mActivity.transfer(CategoryActivity.class,sidList,"categories");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        categories= (ArrayList<BeanCategory>) getIntent().getSerializableExtra("categories");
        // Without the extra the activity shows a toast and returns, so neither list gets an
        // adapter.
        if (categories==null){
            doToast(R.string.str_not_category);
            return;
        }
        recyclerCategoryParent.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerCategoryChild.setLayoutManager(new GridLayoutManager(mActivity,3));
        parentAdapter = new CateGoryParentAdapter(categories,mActivity);
        // The listener reads childAdapter, which is assigned further down; this works because
        // clicks can only arrive after onCreate has finished.
        parentAdapter.setOnItemPositionClickListener(new BaseRecylerViewAdapter.OnItemClickWidthPositionListener<BeanCategory>() {
            @Override
            public void OnItemClick(BeanCategory cateGory, int position) {
                childAdapter.refreshStorage(cateGory.getChildren());
                // The empty layout is shown only when the chosen parent has no children.
                llEmpty.setVisibility(childAdapter.getItemCount()==0 ? View.VISIBLE:View.GONE);
                parentAdapter.setSelectItem(position);
            }
        });
        recyclerCategoryParent.setAdapter(parentAdapter);
        // The grid starts with the first parent's children, so the list must hold at least one
        // category.
        childAdapter = new CateGoryChildAdapter(categories.get(0).getChildren(),mActivity);
        childAdapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanCategory.ChildCateGory>() {
            @Override
            public void OnItemClick(BeanCategory.ChildCateGory childCategory) {
                // The parent id is turned into a String and passed as the category id, and the
                // child id is passed as the sid.
                CategoryProductListActivity.start(mActivity,childCategory.getName(),String.valueOf(childCategory.getParentId()),childCategory.getId());
            }
        });
        recyclerCategoryChild.setAdapter(childAdapter);
    }



}
