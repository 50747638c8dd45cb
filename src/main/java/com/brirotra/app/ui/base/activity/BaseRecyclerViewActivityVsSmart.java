/*
 * A base list screen that loads pages from a GET endpoint into a RecyclerView held inside a
 * SmartRefreshLayout. onCreate binds views, wires the pull-to-refresh and load-more listeners,
 * installs MyAdapter, which hands view creation and binding back to the subclass's abstract
 * methods, and can fire the first request. onRefresh and onLoadMore set the isRefresh or
 * isLoadMore flag and adjust pageNo before calling getDataFromServer. The success callback reads
 * those flags to replace or append rows, and setDataFail reads them to roll pageNo back. The
 * result type F is found by reflection from the subclass's generic arguments.
 */
package com.brirotra.app.ui.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirotra.app.R;
import com.brirotra.app.callback.StringCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.widget.CustomClassicFooter;
import com.brirotra.app.widget.CustomClassicHeader;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerViewActivityVsSmart<I, H, F extends ResultList>
        extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,
        BaseRecylerViewAdapter.OnItemClickListener<H>,
        BaseRecylerViewAdapter.OnItemClickWidthPositionListener<H> {

    @Bind(R.id.title_bar)
    protected MyCustomTitleBar titleBars;

    @Bind(R.id.can_content_view)
    protected RecyclerView canContentView;

    @Bind(R.id.layout_top)
    protected LinearLayout layoutTop;

    @Bind(R.id.ll_root)
    protected LinearLayout llRoot;

    @Bind(R.id.tv_empty_hint)
    protected TextView tvEmptyHint;

    @Bind(R.id.layout_empty)
    protected LinearLayout layoutEmpty;

    @Bind(R.id.fl_parent)
    protected FrameLayout flParent;


    @Bind(R.id.can_refresh_header)
    protected CustomClassicHeader canRefreshHeader;

    @Bind(R.id.can_refresh_footer)
    protected CustomClassicFooter canRefreshFooter;

    @Bind(R.id.refresh)
    protected SmartRefreshLayout refresh;

    protected LinearLayoutManager layoutManager;

    /**
     * Sent as currentPage; the first page is 0, refresh resets it to 0 and load-more adds one.
     */
    protected int pageNo = 0;//页
    /**
     * Saved in onRefresh before pageNo is reset, so a failed refresh at page 3 puts pageNo back to
     * 3 rather than leaving it at 0.
     */
    protected int lastPage = 0;//如果刷新失败，页将回退

    /**
     * These flags block repeated triggers and tell the response handler whether to replace or
     * append. The isRefresh field shares its name with the isRefresh() hook, so the callback
     * qualifies it with the outer this.
     */
    protected boolean isRefresh = false;
    protected boolean isLoadMore = false;

    protected BaseRecyclerViewActivityVsSmart<I, H, F>.MyAdapter adapter;

    /**
     * Sent as pageSize on each request; subclasses may change it before loading.
     */
    protected int pageSize;

    public BaseRecyclerViewActivityVsSmart() {
        UrlConfig.getInstance();
        pageSize = 10;
    }

    protected abstract int getTitleBarTitle();

    protected abstract String getUrl();

    protected abstract H getItemParam(List<I> list, int position);

    protected abstract BaseHolder getViewHolder(ViewGroup parent, int viewType);

    protected abstract void setHolderView(BaseHolder myHolder, int position, List<I> list);

    /**
     * Filled on the first getDataFromServer call and reused for every later response.
     */
    private Class<F> entityClass = null;//填充前端对象

    /**
     * Returning false skips the automatic first load, leaving the subclass to call
     * getDataFromServer itself.
     */
    protected boolean isFirstGetData() {
        return true;
    }

    /**
     * Returning false keeps the adapter untouched and passes each non-empty result to
     * onRefreshByUser.
     */
    protected boolean isAutoSetData() {
        return true;
    }

    protected boolean isLoadingMore() {
        return true;
    }

    protected boolean isRefresh() {
        return true;
    }

    /**
     * A nonzero value overrides the row count the adapter reports; 0 falls back to the list size.
     */
    protected int getAdapterItemCount() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (!isLoadingMore()) {
            refresh.setEnableLoadMore(false);
        }
        if (!isRefresh()) {
            refresh.setEnableRefresh(false);
        }

        // The header and footer text and progress icon are sized from dimension resources here
        // rather than in the layout.
        canRefreshHeader.setTextSizeTime(getResources()
                .getDimension(R.dimen.x_20px));
        canRefreshHeader.setTextSizeTitle(getResources()
                .getDimension(R.dimen.x_20px));
        canRefreshHeader.setDrawableProgressSize(getResources()
                .getDimension(R.dimen.x_14px));
        canRefreshFooter.setTextSizeTitle(getResources()
                .getDimension(R.dimen.x_20px));
        canRefreshFooter.setDrawableProgressSize(getResources()
                .getDimension(R.dimen.x_14px));
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        canContentView.setLayoutManager(getLayoutManager());
        // The adapter starts with an empty list; rows only arrive through OnReferSh or OnLoadMore
        // in the response handler.
        adapter = new MyAdapter(new ArrayList<>(), this);
        adapter.setOnItemPositionClickListener(this);
        adapter.setOnItemClickListener(this);
        canContentView.setAdapter(adapter);
        // A title resource of 0 leaves the title bar's own title unchanged.
        if (getTitleBarTitle() != 0) {
            titleBars.mSetTitle(getTitleBarTitle());
        }
        // This hook runs even when isFirstGetData returns false.
        beforeGetDataFromServer();
        if (isFirstGetData()) {
            // The first load sets neither flag, so a successful response takes the plain replace
            // branch and no refresh indicator is finished.
            getDataFromServer();
        }
    }

    protected abstract Map<String, String> getParamsMap();

    protected void setEmpty() {
    }

    protected void setExitData() {
    }

    protected void onGetDataFinish() {
    }

    //请求之前处理的
    protected void beforeGetDataFromServer() {
    }

    /**
     * 用户直接处理请求之后的数据
     */
    protected void onRefreshByUser(F f) {
    }

    //向服务器请求数据
    protected void getDataFromServer() { //动态的拿到具体的数据对象
        // The loop inspects the direct superclass's type arguments and keeps the last one
        // assignable to ResultList. If the superclass is not parameterized, or an argument is not
        // a Class, the cast throws, the exception is printed, and the finally block falls back to
        // onGetClassResultFail.
        if (entityClass == null) {
            try {
                Type genType = getClass().getGenericSuperclass();
                Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                for (int i = 0; i < params.length; i++) {
                    if (ResultList.class.isAssignableFrom((Class<?>) params[i])) {
                        entityClass = (Class<F>) params[i];
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (entityClass == null) {
                    entityClass = onGetClassResultFail();
                }
            }
        }

        //可以进行一些通用参数的通用设置
        GetRequest request = OkGo.get(getUrl())
                .params(getParamsMap(), true);

        // The paging values are added after the subclass's map. currentPage uses the replace flag,
        // so it wins over any same-named subclass value, while pageSize is added without it.
        request.params("currentPage", String.valueOf(pageNo), true);
        request.params("pageSize", String.valueOf(pageSize));

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                F f = JsonUtil.getInstance().fromJson(response.body(), entityClass);
                if (f != null) {
                    // Only code 200 counts as success; any other code shows the server's message
                    // and goes through setDataFail.
                    if (f.getCode() == 200) {
                        // A null or empty page is treated as a failure. During load-more this
                        // shows the no-more toast, and setDataFail steps pageNo back, so the next
                        // pull asks for the same page again.
                        if (f.getData() != null && f.getData().size() > 0) {
                            if (isAutoSetData()) {
                                // Refresh is checked before load-more, so if both flags were set
                                // the rows are replaced and only the refresh indicator finishes.
                                if (BaseRecyclerViewActivityVsSmart.this.isRefresh) {
                                    adapter.OnReferSh(f.getData());
                                    BaseRecyclerViewActivityVsSmart.this.isRefresh = false;
                                    refresh.finishRefresh();
                                } else if (BaseRecyclerViewActivityVsSmart.this.isLoadMore) {
                                    adapter.OnLoadMore(f.getData());
                                    BaseRecyclerViewActivityVsSmart.this.isLoadMore = false;
                                    refresh.finishLoadMore();
                                } else {
                                    // Neither flag set means the initial load, which simply
                                    // replaces the rows.
                                    adapter.OnReferSh(f.getData());
                                }
                            } else {
                                // With isAutoSetData false the adapter is left alone, and the
                                // subclass gets the whole result. The pending refresh or
                                // load-more still ends here.
                                onRefreshByUser(f);
                                BaseRecyclerViewActivityVsSmart.this.isRefresh = false;
                                BaseRecyclerViewActivityVsSmart.this.isLoadMore = false;
                                refresh.finishRefresh();
                                refresh.finishLoadMore();
                            }
                            // Any non-empty page shows the list and hides the empty layout,
                            // regardless of which branch applied the data.
                            BaseRecyclerViewActivityVsSmart.this.refresh.setVisibility(View.VISIBLE);
                            BaseRecyclerViewActivityVsSmart.this.layoutEmpty.setVisibility(View.GONE);
                            setExitData();
                        } else {
                            if (BaseRecyclerViewActivityVsSmart.this.isLoadMore) {
                                doToast(getString(R.string.str_not_more));
                            }
                            setDataFail();
                        }
                    } else {
                        doToast(f.getMessage());
                        setDataFail();
                    }
                } else {//如果服务器数据换了，或者其它原因，解析出来为空
                    setDataFail();
                }
                // onGetDataFinish runs once after each parsed or unparsed success path, and after
                // errors too.
                onGetDataFinish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors use the same rollback as empty or rejected responses.
                setDataFail();
                onGetDataFinish();
            }
        });
    }

    /**
     * Default fallback when reflection finds no ResultList argument; it returns null, leaving
     * entityClass unresolved.
     */
    protected Class<F> onGetClassResultFail() {
        return null;
    }

    /**
     * Each rollback undoes what its trigger did. From pageNo 1, load-more moves to 2, and a
     * failure returns it to 1. A failed refresh restores lastPage and swaps the list for the empty
     * layout even if old rows are still loaded. When neither flag is set, as on the first load,
     * nothing changes and no empty view is shown.
     */
    protected void setDataFail() {
        if (isLoadMore) {
            pageNo--;
            isLoadMore = false;
            refresh.finishLoadMore();
        }
        if (isRefresh) {
            pageNo = lastPage;
            isRefresh = false;
            refresh.finishRefresh();
            refresh.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            setEmpty();
        }
    }

    /**
     * 布局文件的处理
     */
    protected int getLayoutId() {
        return R.layout.activity_base_recycler_view_smart;
    }

    /**
     * Returns the adapter's backing list, so this must not be called before onCreate creates the
     * adapter.
     */
    public List<I> getList() {
        return adapter.getList();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // Created once and cached, so later calls and subclasses share the same manager instance.
        if (layoutManager == null)
            layoutManager = new LinearLayoutManager(this);
        return layoutManager;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignores a second load-more while one is still pending, so pageNo is only advanced once
        // per request.
        if (isLoadMore)
            return;
        isLoadMore = true;
        pageNo++;
        getDataFromServer();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh)
            return;
        isRefresh = true;
        // lastPage keeps the current page for setDataFail before the refresh jumps back to page 0.
        lastPage = pageNo;
        pageNo = 0;
        getDataFromServer();
    }


    //列表适配器，交给外部类的方法处理
    public class MyAdapter extends BaseRecylerViewAdapter<I, H> {

        /**
         * The activity is passed as the adapter's host; the list is the one later returned by
         * getList.
         */
        public MyAdapter(List<I> list, BaseActivity mActivity) {
            super(list, mActivity);
        }

        @Override
        public H getParams(int position) {
            // Maps a row position to the item value passed to the click listeners, using the
            // subclass's getItemParam.
            return getItemParam(list, position);
        }

        @Override
        public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return getViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolderMy(BaseHolder myHolder, int position) {
            setHolderView(myHolder, position, list);
        }

        @Override
        public int getItemCount() {
            // With getAdapterItemCount left at 0 the count follows the loaded list; a subclass can
            // force a fixed count instead.
            int count = getAdapterItemCount();
            if (count == 0)
                count = list.size();
            return count;
        }

        /**
         * Replaces one row in place and redraws only that position; pos must already exist in the
         * list, since set does not grow it.
         */
        public void onItemChange(I data, int pos) {
            if (list != null) {
                list.set(pos, data);
                notifyItemChanged(pos);
            }

        }
    }


    public View getHolderView(int layoutId, ViewGroup parent) {
        // Inflates without attaching to the parent, because the RecyclerView attaches holder views
        // itself.
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    /**
     * Default click handlers do nothing; subclasses override the one they need.
     */
    @Override
    public void OnItemClick(H item) {
    }

    @Override
    public void OnItemClick(H item, int position) {

    }
}
