/*
 * Builds the home index page: a banner with indicator, a scrolling notice line, a horizontal hot
 * product list, and a collapsing header whose filter row picks which list a child fragment loads.
 * initView runs setup in a fixed order, so the child list fragment and the hot adapter exist
 * before anything uses them. Home and hot data then arrive through two asynchronous GET requests,
 * whose callbacks fill the banner, the notices, a popup notice and the hot list. The filter
 * buttons share lastSelected and the filterView array, and the app bar's collapse state swaps
 * which of two inner views each button shows.
 */
package com.brirotra.app.ui.moudle.home.fg;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHome;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.entity.ResultHome;
import com.brirotra.app.entity.ResultProduct;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.fragment.BaseV4Fragment;
import com.brirotra.app.ui.moudle.home.RankListActivity;
import com.brirotra.app.ui.moudle.home.CategoryProductListActivity;
import com.brirotra.app.ui.moudle.home.GroupPageType;
import com.brirotra.app.ui.moudle.home.GroupProductListActivity;
import com.brirotra.app.ui.moudle.home.MainGuideActivity;
import com.brirotra.app.ui.moudle.home.adapter.HomeAutoBannerAdapter;
import com.brirotra.app.ui.moudle.home.adapter.HomeProductHotAdapter;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.widget.AppBarStateChangeListener;
import com.brirotra.app.widget.CsutomAutoVerticeScrollTextView;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeChildIndexFragment extends BaseV4Fragment {

    @Bind(R.id.auto_view_pager)
    BannerViewPager autoViewPager;
    @Bind(R.id.indicator_view)
    IndicatorView indicatorView;
    @Bind(R.id.btn_rank_list)
    LinearLayout btnRankList;
    @Bind(R.id.autoVerticalScrollTextView)
    CsutomAutoVerticeScrollTextView autoVerticalScrollTextView;
    @Bind(R.id.btn_more_hot)
    LinearLayout btnMoreHot;
    @Bind(R.id.recycler_hot_product)
    RecyclerView recyclerHotProduct;
    @Bind(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.coordinatorlayout)
    CustomCoordinatorLayout coordinatorlayout;
    @Bind(R.id.btn_filter_choice)
    LinearLayout btnFilterChoice;
    @Bind(R.id.btn_filter_ten)
    LinearLayout btnFilterTen;
    @Bind(R.id.btn_filter_fifty)
    LinearLayout btnFilterFifty;
    @Bind(R.id.btn_filter_hundred)
    LinearLayout btnFilterHundred;
    @Bind(R.id.ll_btn_filter)
    LinearLayout llBtnFilter;

    /**
     * Created in initViewConfig and added into fl_content; choiceFilter hands it the request URL
     * for the selected filter.
     */
    HomeProductListFragment productListFragment;
    /**
     * Starts with an empty list and is filled once by getHotData's callback.
     */
    HomeProductHotAdapter hotAdapter;

    /**
     * Filter buttons in choiceFilter's index order: 0 choice, 1 ten, 2 fifty, 3 hundred.
     */
    private LinearLayout[] filterView;
    /**
     * -1 means no filter button is currently marked selected.
     */
    private int lastSelected = -1; //上次点击按钮

    /**
     * Order matters: initViewConfig must create productListFragment before initFilterView calls
     * choiceFilter(0), and initHot sets up hotAdapter before getHotData's callback can use it.
     */
    @Override
    protected void initView() {
        initViewConfig();
        initData(); //初始化数据
        initHot();
        initFilterView();
    }

    private void initData() {
        // With REQUEST_FAILED_READ_CACHE, OkGo tries the network first and, only if that fails,
        // answers from the response cached under "homeData".
        GetRequest<ResultHome> request = OkGo.<ResultHome>get(UrlConfig.getInstance().homeContentUrl)
                .cacheKey("homeData")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.execute(new ProgressResultCallback<ResultHome>(mActivity) {
            @Override
            public void onSuccess(Response<ResultHome> response) {
                BeanHome result = response.body().getData();
                // A null data body updates nothing, nor does an answer after the page's view has
                // gone (unbound). Each section is checked on its own, so one missing section does
                // not block the others.
                if (result != null && autoViewPager != null) {
                    if (result.getAdvertiseList() != null) {
                        initBanner(result.getAdvertiseList());//设置banner
                    }
                    if (result.getNotice() != null) {
                        initSystemNotice(result.getNotice());//滚动通知
                    }
                    // Only the first dialog notice is shown, and only when the list is non-empty;
                    // its confirm listener does nothing further.
                    if (result.getDialogNotice() != null && result.getDialogNotice().size() > 0) {
                        BeanHome.DialogNoticeBean noticeBean = result.getDialogNotice().get(0);
                        DialogHelper.getInstance().showSimpleConfirmDialog(
                                mActivity,
                                noticeBean.getTitle(),
                                "知道了",
                                noticeBean.getContent(),
                                new DialogHelper.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                    }
                }
            }
        });
    }

    private void initHot() {
        // Horizontal, non-reversed layout, so hot products scroll sideways from left to right.
        recyclerHotProduct.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        hotAdapter = new HomeProductHotAdapter(new ArrayList<>(), mActivity);
        hotAdapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanProduct>() {
            @Override
            public void OnItemClick(BeanProduct item) {
                // Opens the detail page for the tapped product by its id.
                ProductDetailActivity.startDetail(mActivity, item.getId());
            }
        });
        recyclerHotProduct.setAdapter(hotAdapter);
        getHotData();
    }

    /**
     * 请求热销数据
     */
    private void getHotData() {
        // One request for category "2" with pageSize 20; no later page is ever requested, so the
        // hot list holds only what this single answer returns.
        GetRequest<ResultProduct> request = OkGo.<ResultProduct>get(UrlConfig.getInstance().productUrl)
                .params("category", "2")
                .params("pageSize", 20)
                ;

        request.execute(new ResultCallback<ResultProduct>() {
            @Override
            public void onSuccess(Response<ResultProduct> response) {
                ResultProduct result = response.body();
                // A null body or null data leaves the adapter's empty list as it is.
                if (result != null && result.getData() != null) {
                    hotAdapter.OnReferSh(result.getData());
                }
            }
        });
    }

    private void initViewConfig() {
        // Keeps the horizontal hot list out of nested scrolling, so it does not pass scroll
        // offsets up to the enclosing coordinator layout and app bar.
        recyclerHotProduct.setNestedScrollingEnabled(false);

        productListFragment = new HomeProductListFragment();
        // Added through the child fragment manager, so the product list follows this fragment's
        // lifecycle; commit is asynchronous, so the child's view appears later.
        getChildFragmentManager().beginTransaction().add(R.id.fl_content, productListFragment).commit();
    }

    private void initBanner(List<BeanHome.AdvertiseListBean> advertiseListBeans) {
        // One picture URL per advertise entry, in list order, so banner page i shows
        // advertiseListBeans.get(i).
        List<String> urls = new ArrayList<>();
        for (BeanHome.AdvertiseListBean bean : advertiseListBeans) {
            urls.add(bean.getPic());
        }
        // Autoplay with looping; indicator dots are x_8px wide unselected and x_16px when
        // selected, x_8px high and x_8px apart, translucent white for the others and opaque white
        // for the current page.
        autoViewPager.setAutoPlay(true)
                .setAdapter(new HomeAutoBannerAdapter())
                .setCanLoop(true)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(mActivity.getBaseDimension(R.dimen.x_8px),
                        mActivity.getBaseDimension(R.dimen.x_16px))
                .setIndicatorHeight(mActivity.getBaseDimension(R.dimen.x_8px))
                .setIndicatorSliderGap(mActivity.getBaseDimension(R.dimen.x_8px))
                .setIndicatorSliderColor(Color.parseColor("#99ffffff"), Color.WHITE)
                .create(urls);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop is started on resume and stopped on pause, so the banner does not advance while
        // the page is not in the foreground.
        autoViewPager.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        autoViewPager.stopLoop();
    }

    private void initSystemNotice(final List<BeanHome.NoticeBean> notice) {
        // Titles are added in the same order as notice, so the click position p maps directly to
        // notice.get(p).
        ArrayList<CharSequence> strings = new ArrayList<>();
        for (BeanHome.NoticeBean noticeBean : notice) {
            strings.add(noticeBean.getTitle());
        }
        cc.ibooker.ztextviewlib.AutoVerticalScrollTextViewUtil textHelper = new cc.ibooker.ztextviewlib.AutoVerticalScrollTextViewUtil(autoVerticalScrollTextView, strings);
        // 5 * 1000L = 5000 ms for each title before the next one scrolls in.
        textHelper.setDuration(5 * 1000L).start();//设置时间
        //设置点击监听
        textHelper.setOnMyClickListener(new cc.ibooker.ztextviewlib.AutoVerticalScrollTextViewUtil.OnMyClickListener() {
            @Override
            public void onMyClickListener(int position, CharSequence content) {
                DialogHelper.getInstance().showSimpleConfirmDialog(
                        mActivity,
                        notice.get(position).getTitle(),
                        "知道了",
                        notice.get(position).getContent(),
                        new DialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
            }
        });
    }

    private void initFilterView() {
        lastSelected = -1; // the view is new, so no filter button shows as selected yet
        // Array order must match the index convention of choiceFilter and setSelected.
        filterView = new LinearLayout[]{
                btnFilterChoice,
                btnFilterTen,
                btnFilterFifty,
                btnFilterHundred,
        };

        // Marks choice as selected and gives the child list the "" URL; since lastSelected is -1,
        // no earlier button is unselected first.
        choiceFilter(0);

        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only COLLAPSED gives true; every other state the listener reports shows the
                // expanded look.
                if (state == State.COLLAPSED) {
                    setAppIsCollapsed(true);
                } else {
                    setAppIsCollapsed(false);
                }
            }
        });
    }

    /**
     * Each filter button is expected to have a FrameLayout as its second child holding two views:
     * collapsed shows the second and hides the first, any other state does the reverse.
     */
    private void setAppIsCollapsed(boolean flag) {
        //替换状态
        for (LinearLayout view : filterView) {
            getResources().getColorStateList(flag ? R.color.main_index_filter_desc : R.color.main_btn);
            ((FrameLayout) view.getChildAt(1)).getChildAt(0).setVisibility(flag ? View.GONE : View.VISIBLE);
            ((FrameLayout) view.getChildAt(1)).getChildAt(1).setVisibility(flag ? View.VISIBLE : View.GONE);
        }
        // The filter row gets a white background when collapsed and main_transparent otherwise.
        llBtnFilter.setBackgroundColor(mActivity.getBaseColor(flag ? R.color.white : R.color.main_transparent));
    }

    /**
     * 选择筛选
     *
     * @param index 0 综合  1 10块 2 50块 3 100块
     */
    private void choiceFilter(int index) {
        // Tapping the already selected button returns at once, so the same URL is not sent to the
        // child list again.
        if (index == lastSelected) return;
        // Example: lastSelected 0, tap ten, so button 0 is unselected, button 1 selected,
        // lastSelected becomes 1, and the URL becomes groupTypeUrl + TYPE_TEN.
        if (lastSelected != -1) setSelected(lastSelected, false);
        setSelected(index, true);
        lastSelected = index;

        // Index 0 sends an empty URL; 1 and 2 pick ten and fifty, and every other index falls to
        // the hundred branch. An index above 3 never gets this far, because setSelected would
        // already have failed on the array.
        if (index == 0) {
            productListFragment.setRequestUrl("");//设置请求类型
        } else if (index == 1) {
            productListFragment.setRequestUrl(UrlConfig.getInstance().groupTypeUrl + GroupPageType.TYPE_TEN);
        } else if (index == 2) {
            productListFragment.setRequestUrl(UrlConfig.getInstance().groupTypeUrl + GroupPageType.TYPE_FIFTY);
        } else {
            productListFragment.setRequestUrl(UrlConfig.getInstance().groupTypeUrl + GroupPageType.TYPE_HUNDRED);
        }
    }

    /**
     * Marks the first child and both views inside the FrameLayout, so whichever of the two is
     * visible in the current collapse state shows the selection.
     */
    private void setSelected(int index, boolean isSelected) {
        LinearLayout view = filterView[index];
        view.getChildAt(0).setSelected(isSelected);
        ((FrameLayout) view.getChildAt(1)).getChildAt(0).setSelected(isSelected);
        ((FrameLayout) view.getChildAt(1)).getChildAt(1).setSelected(isSelected);
    }

    @OnClick({R.id.btn_rank_list,
            R.id.btn_more_hot,
            R.id.btn_filter_choice,
            R.id.btn_filter_fifty,
            R.id.btn_filter_hundred,
            R.id.btn_filter_ten,
            R.id.btn_new_guide,
            R.id.btn_sign,
            R.id.btn_draw,
            R.id.btn_help,
    })
    public void onClick(View view) {
        // Handles the same ten ids the binder wires up; ids not matched here are ignored.
        switch (view.getId()) {
            case R.id.btn_rank_list:
                transfer(RankListActivity.class);
                break;
            case R.id.btn_more_hot:
                transfer(GroupProductListActivity.class, GroupPageType.TYPE_HOT, "group_type");
                break;
            case R.id.btn_filter_choice:
                choiceFilter(0);
                break;
            case R.id.btn_filter_ten:
                choiceFilter(1);
                break;
            case R.id.btn_filter_fifty:
                choiceFilter(2);
                break;
            case R.id.btn_filter_hundred:
                choiceFilter(3);
                break;
            case R.id.btn_new_guide:
                transfer(MainGuideActivity.class);
                break;
            case R.id.btn_sign:
                // Sign, draw and help each open the category product list with a fixed title, a
                // category code ("5", "3" or "4") and "-1".
                CategoryProductListActivity.start(mActivity, "9.9包邮", "5", "-1");
                break;
            case R.id.btn_draw:
                CategoryProductListActivity.start(mActivity, "今日推荐", "3", "-1");
                break;
            case R.id.btn_help:
                CategoryProductListActivity.start(mActivity, "当即热销", "4", "-1");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Its layout must contain every id that the binder looks up with findRequiredView, or
        // binding fails.
        return R.layout.fg_home_child_index;
    }

}
