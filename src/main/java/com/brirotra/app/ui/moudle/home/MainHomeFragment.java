/*
 * Builds the home page: a tab strip of product categories above a content frame that swaps between
 * an index fragment and a shared category fragment. initView starts the category request, a
 * user-data refresh, and shows the index fragment. When the category request succeeds or fails,
 * three fixed tabs are put at the front of the list and the navigator is built from it. Tab clicks
 * go to setListData, which swaps the child fragment. The top buttons open category, new-group and
 * search screens. Two dialog builders share dialog fields that onDestroy or their own buttons
 * dismiss.
 */
package com.brirotra.app.ui.moudle.home;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanCategory;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.entity.ResultCateGory;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.home.adapter.HomeNewAdapter;
import com.brirotra.app.ui.moudle.home.fg.HomeChildIndexFragment;
import com.brirotra.app.ui.moudle.home.fg.HomeProductCategoryAndFilterFragment;
import com.brirotra.app.ui.moudle.home.fg.ProductCategoryAndFilterFragment;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.UserDataManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class MainHomeFragment extends BaseV4Fragment implements MagicIndicatorHelper.OnIndicatorClickListener {

    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.btn_new_group)
    LinearLayout btnNewGroup;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.ll_top_filter)
    LinearLayout llTopFilter;

    /**
     * Built by showExperience; its buttons dismiss it through this field.
     */
    Dialog partnerDialog;

    /**
     * Both child fragments are created once in initView and swapped in and out of fl_content, so a
     * category's state lives on the one shared commonFragment.
     */
    private HomeChildIndexFragment childIndexFragment;
    private ProductCategoryAndFilterFragment commonFragment;

    /**
     * After initTablayoutView, indexes 0 to 2 hold the fixed tabs and server categories start at
     * index 3.
     */
    private ArrayList<BeanCategory> categoryData = new ArrayList<>();

    /**
     * Tab last passed to setListData; -1 until the first switch, so the first click is never
     * treated as a repeat.
     */
    private int selectCateGory = -1;
    /**
     * Starts at 0 because the index fragment is added in initView and tab 0 is already on screen.
     */
    private int lastSelectItem = 0;

    private CommonNavigator navigator;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_main_home;
    }

    @Override
    protected void initView() {
        //初始化tablayout的数据
        initTablayoutData();

        //只要进入首页刷新一次数据
        UserDataManager.getInstance().refreshAll(new UserDataManager.RefreshListener() {
            @Override
            public void onRefreshComplete() {

            }
        });

        childIndexFragment = new HomeChildIndexFragment();
        commonFragment = new HomeProductCategoryAndFilterFragment();
        // Index content is shown right away, before the category request answers.
        getChildFragmentManager().beginTransaction().add(R.id.fl_content, childIndexFragment).commit();
    }

    private void showExperience(){
        View view = View.inflate(mActivity, R.layout.dialog_tiyan, null);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> partnerDialog.dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            partnerDialog.dismiss();
            // Dismisses first, then posts a message with value 2 on the default EventBus for other
            // components to handle.
            EventBus.getDefault().post(new EventMsgHomeToPage(2));
        });
        partnerDialog = DialogHelper.getInstance().createDialog(mActivity, view, getScreenHeight());

    }

    private void initTablayoutData() {
        // Cleared before the request so that a second call does not keep old categories; the
        // server list is then added and the fixed tabs are prepended.
        categoryData.clear();
        selectCateGory = -1;
        // OkGo tries the network first and reads the "category" cache entry only if the request
        // fails. Tagged with this page, so its answer stops when the page's view goes.
        OkGo.<ResultCateGory>get(UrlConfig.getInstance().categoryTreeUrl).tag(this).cacheKey("category").cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(new ResultCallback<ResultCateGory>() {
            @Override
            public void onSuccess(Response<ResultCateGory> response) {
                ResultCateGory result = response.body();
                if (result != null && result.getData() != null) {
                    categoryData.addAll(result.getData());
                }
                // Called on both success and error, so the tab strip always has at least the three
                // fixed tabs.
                initTablayoutView();
            }

            @Override
            public void onError(Response<ResultCateGory> response) {
                super.onError(response);

                //如果失败也初始化数据
                initTablayoutView();
            }

        });
    }

    //初始化tablayout
    private void initTablayoutView() {
        // Each insert goes to index 0, so the final order is reversed: with server categories [A,
        // B] the list becomes [精选, 人气热卖, 最新上架, A, B], and ids are 0, 2, 1.
        categoryData.add(0, new BeanCategory("1", "最新上架"));
        categoryData.add(0, new BeanCategory("2", "人气热卖"));
        categoryData.add(0, new BeanCategory("0", "精选","精选拼团"));

        String[] titles = new String[categoryData.size()];
        for (int i = 0; i < categoryData.size(); i++) {
            titles[i] = categoryData.get(i).getName();
        }
        navigator = MagicIndicatorHelper.getInstance().createTextNavigator((BaseActivity) getActivity(), magicIndicator, titles, this);
        navigator.setEnablePivotScroll(true);
        magicIndicator.setNavigator(navigator);

        // Because lastSelectItem starts at 0, this first call returns early and the index fragment
        // from initView stays in place.
        setListData(0);
    }

    /**
     * A click on the tab already shown returns without work; the check is skipped while
     * selectCateGory is still -1.
     */
    @Override
    public void onIndicatorTitleClick(int pos) {
        //这种情况为重复点击， 不刷新数据
        if (selectCateGory != -1 && selectCateGory == pos)
            return;

        setListData(pos);
    }

    private void setListData(int pos) {
        // Positions past the list's end and the current tab are ignored. For example, with five
        // tabs, pos 5 is dropped, and so is pos 2 right after tab 2 was shown.
        if (pos > categoryData.size() - 1 || pos == lastSelectItem)
            return;

        BeanCategory beanParent = categoryData.get(pos);
        String cateName = "";
        if (StringUtils.isNotEmpty(beanParent.getLogoName())) {
            cateName = beanParent.getLogoName();
        } else {
            cateName = beanParent.getName();
        }

        selectCateGory = pos;

        // Tab 0 shows the index fragment. Any other tab reuses commonFragment, giving it the
        // category id, "-1" and the children before the fragment replace is committed.
        if (pos != 0) {
            commonFragment.setData(beanParent.getId(), "-1", beanParent.getChildren());
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, commonFragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, childIndexFragment).commit();
        }

        lastSelectItem = pos;
    }

    @OnClick({R.id.btn_search, R.id.btn_new_group, R.id.btn_category})
    public void onClick(View view) {
        switch (view.getId()) {
            //分类
            case R.id.btn_category:
                //剔除前三个固定分类
                if (categoryData.size() > 3) {
                    ArrayList<BeanCategory> list = new ArrayList<>();
                    // Copied into a new list because subList is only a view of categoryData; with
                    // five entries this passes the two server categories.
                    list.addAll(categoryData.subList(3, categoryData.size()));
                    CategoryActivity.start(mActivity, list);
                }
                break;
            //新人团
            case R.id.btn_new_group:
                // Opens the group list with TYPE_NEW under the "group_type" extra.
                transfer(GroupProductListActivity.class, GroupPageType.TYPE_NEW, "group_type");
                break;
            case R.id.btn_search:
                //点击进入搜索界面
                transfer(SearchActivity.class);
                break;
        }
    }

    Dialog newDialog = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the fragment; the field is nulled so a
        // later check sees no dialog.
        if (newDialog != null) {
            newDialog.dismiss();
            newDialog = null;
        }
    }

    private void getNewData() {
        OkGo.<ResultProduct>get(UrlConfig.getInstance().newMemberGiftUrl).execute(new ResultCallback<ResultProduct>() {
            @Override
            public void onSuccess(Response<ResultProduct> response) {
                ResultProduct result = response.body();
                if (result != null && result.getData() != null) {
                    // The dialog is shown only when the body and its data are non-null; an error
                    // leaves nothing on screen.
                    showNewDialog(result.getData());
                }
            }
        });
    }

    private void showNewDialog(List<BeanProduct> data) {
        View view = View.inflate(mActivity, R.layout.dialog_new, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // The gift products are laid out in a grid three columns wide.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        HomeNewAdapter adapter = new HomeNewAdapter(data, mActivity);
        adapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanProduct>() {
            @Override
            public void OnItemClick(BeanProduct item) {
                // newDialog is assigned at the end of showNewDialog; these handlers run only after
                // the dialog exists, so the field is already set.
                newDialog.dismiss();
                ProductDetailActivity.startDetail(mActivity, item.getId());
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_enter_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transfer(GroupProductListActivity.class, GroupPageType.TYPE_NEW, "group_type");
                newDialog.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        newDialog = DialogHelper.getInstance().createDialog(mActivity, view, getScreenHeight());
    }
}
