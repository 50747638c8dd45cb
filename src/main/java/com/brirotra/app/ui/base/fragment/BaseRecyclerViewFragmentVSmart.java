/*
 * Loads a paged list from a GET endpoint into a RecyclerView inside a SmartRefreshLayout, and
 * shows an empty-state layout when a refresh fails. initView sets up the layout, the header and
 * footer sizes and the adapter, then may fetch the first page. onRefresh and onLoadMore set their
 * flag and move pageNo, and then getDataFromServer sends the request. setDataSuccess then either
 * fills the list or hands off to setDataFail, which rolls back the page, finishes the indicator
 * and, after a refresh, switches to the empty view. A 407 code logs the user out and closes the
 * activity. Subclasses supply the URL, the parameters and the row views, and they can hook into
 * the parsing, the callback choice and the empty and filled states.
 */
package com.brirotra.app.ui.base.fragment;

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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityCallback;
import com.brirotra.app.callback.StringCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.JsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用列表显示数据展示
 */
public abstract class BaseRecyclerViewFragmentVSmart<T, H, F extends ResultList> extends BaseV4Fragment implements OnLoadMoreListener, OnRefreshListener, BaseRecylerViewAdapter.OnItemClickListener<H> {

    @Bind(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @Bind(R.id.can_content_view)
    protected RecyclerView canContentView;
    @Bind(R.id.ll_top)
    protected LinearLayout llTop;
    @Bind(R.id.fl_parent)
    protected FrameLayout flParent;
    /**
     * Created in initView; getAdapterData returns null before then.
     */
    protected BaseRecyclerViewFragmentVSmart<T, H, F>.MyAdapter adapter;
    @Bind(R.id.can_refresh_header)
    protected ClassicsHeader canRefreshHeader;
    @Bind(R.id.can_refresh_footer)
    protected ClassicsFooter canRefreshFooter;
    @Bind(R.id.layout_empty)
    protected LinearLayout layoutEmpty;
    @Bind(R.id.tv_empty_hint)
    protected TextView tvEmptyHint;

    /**
     * The query parameter name that carries the page number; subclasses can change it before the
     * first request.
     */
    protected String pageKey = "currentPage";
    /**
     * Zero-based here: the first load and every refresh request page 0, and each load-more adds 1
     * before its request.
     */
    protected int pageNo = 0;
    private int lastPage = 0;
    protected boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Resolved on the first request from the subclass's concrete type arguments; it stays null
     * when resolution fails or when no argument extends ResultList.
     */
    private Class<F> entityClass = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_base_recyclerview_smar;
    }

    @Override
    protected void initView() {
        // Read only here, so later changes to these hooks have no effect.
        if (!isCanLoadMore()) {
            refresh.setEnableLoadMore(false);//不可加载
        }
        if (!isCanRefresh()) {
            refresh.setEnableRefresh(false);//不可刷新
        }
        // Header and footer text and progress sizes come from dimension resources, so they scale
        // with the resource qualifiers.
        canRefreshHeader.setTextSizeTime(getResources().getDimension(R.dimen.x_20px));
        canRefreshHeader.setTextSizeTitle(getResources().getDimension(R.dimen.x_20px));
        canRefreshHeader.setDrawableProgressSize(getResources().getDimension(R.dimen.x_14px));
        canRefreshFooter.setTextSizeTitle(getResources().getDimension(R.dimen.x_20px));
        canRefreshFooter.setDrawableProgressSize(getResources().getDimension(R.dimen.x_14px));

        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);

        canContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAdapter(new ArrayList<>(), (BaseActivity) getActivity());
        adapter.setOnItemClickListener(this);
        canContentView.setAdapter(adapter);

        // Runs whether or not the automatic fetch follows.
        beforeGetDataFromServer();
        if (isAutoGetDataFromServer()) {
            getDataFromServer();
        }
    }

    protected void beforeGetDataFromServer() {

    }

    protected boolean isAutoGetDataFromServer() {
        return true;
    }

    protected boolean isCanRefresh() {
        return true;
    }

    protected boolean isCanLoadMore() {
        return true;
    }

    protected void getDataFromServer() {

        if (entityClass == null) {
            try {
                Type superClass = getClass().getGenericSuperclass();
                ParameterizedType type = (ParameterizedType) superClass;
                Type[] typeArguments = type.getActualTypeArguments();
                for (int i = 0; i < typeArguments.length; i++) {
                    if (ResultList.class.isAssignableFrom((Class<?>) typeArguments[i])) {//判断是否是ResultList的子类
                        entityClass = (Class<F>) typeArguments[i];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringCallback callback = null;
        // Returning true from notDialog makes even the first load use the plain StringCallback
        // instead of the ActivityCallback.
        if (adapter.getList().size() > 0 || notDialog()) {
            callback = new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    setDataSuccess(response);
                }

                @Override
                public void onError(Response<String> response) {

                    super.onError(response);
                    setDataFail();
                }

            };
        } else {
            callback = new ActivityCallback(getActivity()) {
                @Override
                public void onSuccess(Response<String> response) {

                    setDataSuccess(response);

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    setDataFail();
                }
            };
        }
        // The subclass map goes in first, then the page number under pageKey with the replace
        // flag, and pageSize is fixed at 10. For example, after one load-more the request carries
        // currentPage=1&pageSize=10.
        GetRequest request = OkGo.get(getUrl()).params(getParamsMap(), true)
                .tag(this).params(pageKey, String.valueOf(pageNo), true);
        UrlConfig.getInstance();
        request.params("pageSize", String.valueOf(10), new boolean[0])
                .execute(callback);

    }

    //将数据设置到决定数据源的地方

    private void setDataSuccess(Response<String> response) {

        ResultList entity = null;
        if (entityClass == null) {
            entity = deserializeDataByUser(response.body());
        } else {
            entity = JsonUtil.getInstance().fromJson(response.body(), entityClass);
        }
        // When isCustomDeserialize returns true, the hook's result replaces any parsed entity, even
        // if entityClass was resolved.
        if (isCustomDeserialize()) {
            entity = deserializeDataByUser(response.body());
        }

        if (entity != null) {
            if (entity.getCode() == 200) {
                // Null or empty data counts as failure. On a load without either flag set,
                // setDataFail changes nothing, so neither the list nor the empty view is toggled.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    if (isRefresh) {
                        adapter.OnReferSh(entity.getData());
                        isRefresh = false;
                        refresh.finishRefresh();
                    } else if (isLoadMore) {
                        adapter.OnLoadMore(entity.getData());
                        isLoadMore = false;
                        refresh.finishLoadMore();
                    } else {
                        adapter.OnReferSh(entity.getData());
                    }
                    // Any page with items shows the list, hides the empty view and then calls
                    // setExitData.
                    refresh.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                    setExitData();
                } else {
                    setDataFail();
                }
            } else {
                doToast(entity.getMessage());
                setDataFail();
                // For code 407, after the toast and the rollback, the user is logged out and the
                // hosting activity is finished.
                if (entity.getCode() == 407) {
                    MyApplication.getInstance().logout();
                    getActivity().finish();
                }
            }
        } else {
            setDataFail();
        }
    }

    /**
     * Return true to make deserializeDataByUser decide the result of every response.
     */
    protected boolean isCustomDeserialize() {
        return false;
    }

    /**
     * Return true to always use the plain callback, even for the first load.
     */
    protected boolean notDialog() {
        return false;
    }

    protected List<T> getAdapterData() {
        if (adapter != null) {
            return adapter.getList();
        } else {
            return null;
        }
    }

    //设置数据出现异常情况下的处理
    public void setDataFail() {
        // A failed load-more undoes its increment. A failed refresh restores the saved page, hides
        // the list while keeping its space, shows the empty layout and calls setEmpty; the
        // adapter's old items are not cleared.
        if (isLoadMore) {
            pageNo--;
            isLoadMore = false;
            refresh.finishLoadMore();
        }
        if (isRefresh) {
            pageNo = lastPage;
            isRefresh = false;
            refresh.finishRefresh();
            refresh.setVisibility(View.INVISIBLE);
            layoutEmpty.setVisibility(View.VISIBLE);
            setEmpty();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so that their callbacks are dropped once the
        // view is gone.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), this);
    }

    protected abstract Map<String, String> getParamsMap();

    protected abstract String getUrl();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignores repeated load-more triggers while one is in flight.
        if (isLoadMore) {
            return;
        }
        isLoadMore = true;
        pageNo++;
        getDataFromServer();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            return;
        }
        isRefresh = true;
        // For example, with pageNo 2 this sets lastPage to 2 and pageNo to 0; if the refresh
        // fails, pageNo returns to 2.
        lastPage = pageNo;
        pageNo = 0;
        getDataFromServer();
    }

    /**
     * Forwards each adapter callback to the fragment's methods, passing along the base adapter's
     * list field as needed.
     */
    public class MyAdapter extends BaseRecylerViewAdapter<T, H> {

        public MyAdapter(List<T> lists, BaseActivity context) {
            super(lists, context);
        }

        @Override
        public H getParams(int position) {
            return getItemParam(list, position);
        }

        @Override
        public BaseHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            return getViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolderMy(BaseHolder holder, int position) {
            setHolderView(holder, position, list);
        }

        @Override
        public int getItemCount() {
            // A nonzero getAdapterItemCount replaces the list size as the row count, and 0 falls
            // back to the list size.
            int count = getAdapterItemCount();
            if (count == 0) {
                count = list.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return getItemViewTypeUser(position);
        }
    }

    protected abstract H getItemParam(List<T> list, int position);

    protected abstract BaseHolder getViewHolder(ViewGroup parent, int viewType);

    protected abstract void setHolderView(BaseHolder holder, int position, List<T> list);

    protected int getAdapterItemCount() {
        return 0;
    }

    protected int getItemViewTypeUser(int position) {
        return 0;
    }

    /**
     * The default ignores clicks; subclasses override it to handle the value from getItemParam.
     */
    @Override
    public void OnItemClick(H entity) {

    }

    /**
     * Used when entityClass is unresolved or when isCustomDeserialize returns true; the default
     * null result goes through setDataFail.
     */
    protected F deserializeDataByUser(String result) {
        return null;
    }


    /**
     * Inflates a row layout against the parent without attaching it, using the base fragment's
     * activity.
     */
    public View getHolderView(int layout, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layout, parent, false);
    }

    /**
     * Called after every successful page that has items, once the list has been made visible.
     */
    protected void setExitData() {
    }

    /**
     * Called only after a failed refresh, once the empty layout is showing.
     */
    protected void setEmpty() {
    }

}
