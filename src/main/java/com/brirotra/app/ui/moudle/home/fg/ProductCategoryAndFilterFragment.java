/*
 * Hosts a five-column grid of child categories, a four-option filter bar and a
 * HomeProductListFragment placed in fl_content. setData may arrive before or after the view
 * exists. It stores the category, sid and children in fields and updates whatever views are
 * already bound, and initView applies the stored values when the view is built. Filter clicks go
 * through setSelectView, which updates selection and arrow state through setSelect and pushes a
 * sort code to the child list. Tapping a category cell opens CategoryProductListActivity for that
 * child.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirotra.app.R;
import com.brirotra.app.entity.BeanCategory;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.home.CategoryProductListActivity;
import com.brirotra.app.ui.moudle.home.adapter.HomeCateGoryAdapter;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.CustomCoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryAndFilterFragment extends BaseV4Fragment {

    /**
     * cateGoryId stays null until setData, so initView passes ids to the child only when setData
     * ran first.
     */
    private String cateGoryId, sid;
    @Bind(R.id.recycler_category)
    RecyclerView recyclerCategory;
    @Bind(R.id.btn_filter_total)
    TextView btnFilterTotal;
    @Bind(R.id.btn_filter_seller)
    LinearLayout btnFilterSeller;
    @Bind(R.id.btn_filter_group)
    LinearLayout btnFilterGroup;
    @Bind(R.id.btn_filter_price)
    LinearLayout btnFilterPrice;
    @Bind(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.coordinatorlayout)
    CustomCoordinatorLayout coordinatorlayout;
    private View[] filterViews;
    private HomeCateGoryAdapter homeCateGoryAdapter;
    private List<BeanCategory.ChildCateGory> childCateGories;
    /**
     * Direction of the current filter, 0 or 1. A lastSelectItems of -1 means nothing is selected
     * yet.
     */
    private int sortType = 0;
    private int lastSelectItems = -1;
    HomeProductListFragment productListFragment;
    @Bind(R.id.card_recycler)
    CardView cardRecycler;
    @Bind(R.id.layout_filter)
    LinearLayout layoutFilter;

    public ProductCategoryAndFilterFragment() {
        super();
        // Created here rather than in initView, so setData can fill it before the view exists and
        // the adapter later wraps the same list.
        childCateGories = new ArrayList<>();
        sid = "-1";
    }


    @Override
    protected void initView() {
        productListFragment = new HomeProductListFragment();
        if (!StringUtils.isEmpty(cateGoryId)) {
            productListFragment.initCateGoryID(cateGoryId, sid);

        }

        // commit runs later, so the child may lack its adapter when setSelectView(0) below calls
        // setSortType. The child then only stores the sort.
        this.getChildFragmentManager().beginTransaction().add(R.id.fl_content, productListFragment).commit();

        // Array order fixes the positions used by onClick and setSelectView: 0 total, 1 seller, 2
        // group, 3 price.
        filterViews = new View[]{
                btnFilterTotal, btnFilterSeller, btnFilterGroup, btnFilterPrice
        };
        setSelectView(0);


        recyclerCategory.setLayoutManager(new GridLayoutManager(mActivity, 5));
        homeCateGoryAdapter = new HomeCateGoryAdapter(childCateGories, mActivity);
        homeCateGoryAdapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanCategory.ChildCateGory>() {
            @Override
            public void OnItemClick(BeanCategory.ChildCateGory t) {
                // Passes the child's name, this fragment's category id as the parent and the
                // child's id.
                CategoryProductListActivity.start(mActivity, t.getName(), cateGoryId, t.getId());
            }
        });
        recyclerCategory.setAdapter(homeCateGoryAdapter);


        if (childCateGories.size() > 0) {
            cardRecycler.setVisibility(View.VISIBLE);
        } else {
            cardRecycler.setVisibility(View.GONE);
        }
        // Category "1" shows no filter bar, here as in setData.
        layoutFilter.setVisibility("1".equals(cateGoryId) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home_child_commen_white_filter;
    }


    public void setData(String cateGoryId, String sid, List<BeanCategory.ChildCateGory> cates) {
        this.cateGoryId = cateGoryId;
        this.sid = sid;
        childCateGories.clear();
        if (cates!= null) {
            childCateGories.addAll(cates);
        }
        if (appbar != null) {
            // Expands the app bar without animation so the new category is shown from the top.
            appbar.setExpanded(true,false);
        }
        // Without a view the child list is stale (its views are gone); initView makes a new one.
        if (productListFragment != null && getView() != null) {
            productListFragment.setNormalCategoryID(cateGoryId, sid);
            // Returns the bar and the child's sort to the first option. Its setSortType call
            // clears and reloads the child once more with sort -1.
            setSelectView(0);
        }
        if (homeCateGoryAdapter != null) {
            homeCateGoryAdapter.OnReferSh(childCateGories);
        }
        if (layoutFilter != null) {
            if ("1".equals(cateGoryId)) {
                layoutFilter.setVisibility(View.GONE);
            } else {
                layoutFilter.setVisibility(View.VISIBLE);
            }
        }

        if (cardRecycler != null) {
            if (childCateGories.size() > 0) {
                cardRecycler.setVisibility(View.VISIBLE);
            } else {
                cardRecycler.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_filter_group, R.id.btn_filter_total, R.id.btn_filter_seller, R.id.btn_filter_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter_group:
                setSelectView(2);
                break;
            case R.id.btn_filter_total:
                setSelectView(0);
                break;
            case R.id.btn_filter_seller:
                setSelectView(1);
                break;
            case R.id.btn_filter_price:

                setSelectView(3);
                break;
        }
    }

    /**
     * Choosing a new filter starts at sortType 0 and clears the old filter's arrows, while
     * choosing the same filter again flips the direction.
     */
    private void setSelectView(int position) {
        if (position != lastSelectItems) {
            sortType = 0;
        } else {
            sortType = (sortType == 0) ? 1 : 0;
        }

        setSelect(position, true, sortType);

        if (position != lastSelectItems) {
            if (lastSelectItems != -1) {
                setSelect(lastSelectItems, false, -1);
            }
            lastSelectItems = position;
        }


        // sort value sent to the server for the selected filter and direction
        int sort = 1;
        if (position == 1) {
            sort = this.sortType == 0 ? 5 : 6;
        } else if (position == 2) {
            sort = this.sortType == 0 ? 1 : 2;
        } else if (position == 3) {
            sort = this.sortType == 0 ? 3 : 4;
        } else {
            sort = -1;
        }

        if (productListFragment != null) {
            productListFragment.setSortType(sort);
        }
    }


    /**
     * Marks a filter view as selected; for a LinearLayout filter also marks its
     * sort direction arrows (sortType -1 clears both).
     */
    private void setSelect(int index, boolean selecte, int sortType) {
        // Expects each LinearLayout filter to hold a label at child 0 and, at child 1, a
        // LinearLayout with the two arrows. sortType 0 selects the first arrow and 1 the second.
        View view = filterViews[index];
        if (view instanceof TextView) {
            view.setSelected(selecte);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) view).getChildAt(0).setSelected(selecte);
            if (sortType != -1) {
                ((LinearLayout) ((LinearLayout) view).getChildAt(1)).getChildAt(0).setSelected(sortType == 0);
                ((LinearLayout) ((LinearLayout) view).getChildAt(1)).getChildAt(1).setSelected(sortType == 1);
            } else {
                ((LinearLayout) ((LinearLayout) view).getChildAt(1)).getChildAt(0).setSelected(false);
                ((LinearLayout) ((LinearLayout) view).getChildAt(1)).getChildAt(1).setSelected(false);
            }
        }
    }
}
