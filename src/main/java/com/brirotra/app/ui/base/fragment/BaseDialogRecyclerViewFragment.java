/*
 * Loads a paged list from a POST endpoint into a RecyclerView that sits inside a pull-to-refresh
 * and load-more layout, shown in a dialog fragment. initView wires the layout, the adapter and the
 * header and footer texts, then may fetch the first page. A pull down calls onRefresh and a pull
 * up calls onLoadMore; each sets its flag and moves pageNo before getDataFromServer runs.
 * setDataSuccess then replaces or appends the items, while setDataFail clears the flag, closes the
 * indicator and rolls pageNo back. Subclasses supply the URL, the parameters, the view holders and
 * the click parameters, and the inner MyAdapter forwards its callbacks to those methods.
 */
package com.brirotra.app.ui.base.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityCallback;
import com.brirotra.app.callback.StringCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultList;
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
public abstract class BaseDialogRecyclerViewFragment <T, H, F extends ResultList> extends BaseV4DialogFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener, BaseRecylerViewAdapter.OnItemClickListener<H> {

    @Bind(R.id.refresh)
    protected CanRefreshLayout refresh;
    @Bind(R.id.can_content_view)
    protected RecyclerView canContentView;
    /**
     * Created in initView and null before then, which is why getAdapterData checks it.
     */
    public BaseDialogRecyclerViewFragment<T, H, F>.MyAdapter adapter;

    @Bind(R.id.can_refresh_header)
    protected ClassicRefreshView canRefreshHeader;
    @Bind(R.id.can_refresh_footer)
    protected ClassicRefreshView canRefreshFooter;

    /**
     * The one-based page to request next: onRefresh sets it to 1, onLoadMore increments it before
     * requesting, and setDataFail undoes that change if the request fails.
     */
    protected int pageNo = 1;
    /**
     * Holds pageNo as it was when a refresh started, so a failed refresh can restore it.
     */
    private int lastPage = 0;
    /**
     * The in-flight flags keep a second request of the same kind from starting, and they tell
     * setDataSuccess whether to replace the list or append to it.
     */
    protected boolean isRefresh = false;
    protected boolean isLoadMore = false;
    /**
     * Resolved lazily on the first request; it stays null when resolution fails, and parsing then
     * goes through deserializeDataByUser.
     */
    private Class<F> entityClass = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_base_recyclerview;
    }

    @Override
    protected void initView() {
        refresh.setStyle(0, 0);//设置两个View的样式

        // These hooks are read only here, so changing what they return after initView has no
        // effect.
        if (!isCanLoadMore()) {
            refresh.setLoadMoreEnabled(false);//不可加载
        }
        if (!isCanRefresh()) {
            refresh.setRefreshEnabled(false);//不可刷新
        }
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);

        canContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list; the hosting activity must be a BaseActivity or
        // this cast throws.
        adapter = new MyAdapter(new ArrayList<>(), (BaseActivity) getActivity());
        adapter.setOnItemClickListener(this);
        canContentView.setAdapter(adapter);

        canRefreshHeader.setCompleteStr(getString(R.string.header_refresh_complete));
        canRefreshHeader.setPullStr(getString(R.string.header_refresh_pull));
        canRefreshHeader.setReleaseStr(getString(R.string.header_refresh_release));
        canRefreshHeader.setRefreshingStr(getString(R.string.header_refresh_ing));
        canRefreshFooter.setCompleteStr(getString(R.string.footer_refresh_complete));
        canRefreshFooter.setPullStr(getString(R.string.footer_refresh_pull));
        canRefreshFooter.setReleaseStr(getString(R.string.footer_refresh_release));
        canRefreshFooter.setRefreshingStr(getString(R.string.footer_refresh_ing));
        canRefreshFooter.setRefreshingStr(getString(R.string.footer_refresh_ing));

        // Runs before the automatic fetch, and also when the automatic fetch is turned off, so
        // subclasses can prepare state that getParamsMap reads.
        beforeGetDataFromServer();
        if (isAutoGetDataFromServer()) {
            getDataFromServer();
        }
    }

    protected void beforeGetDataFromServer() {

    }

    /**
     * Return false to skip the first load and call getDataFromServer yourself later.
     */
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

        // F is read once from the direct generic superclass. This only works when a subclass
        // extends this class with concrete type arguments. Otherwise the cast throws, the
        // exception is caught, entityClass stays null and deserializeDataByUser is used. If more than
        // one argument extends ResultList, the last one wins.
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
        // When the list already has items, a plain StringCallback is used; for the first load an
        // ActivityCallback built on the activity is used instead. Both end in setDataSuccess or
        // setDataFail.
        if (adapter.getList().size() > 0) {
            callback = new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    setDataSuccess(response);
                }

                @Override
                public void onError(Response<String> response) {

                    // The base error handling runs first, and then setDataFail rolls back the page
                    // state.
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
        // The subclass map goes in first and pageNo is added after it with the replace flag, so
        // this class's page number takes precedence. The tag lets onDestroyView cancel the
        // request. For example, after two load-mores the request carries pageNo=3.
        PostRequest request = OkGo.post(getUrl()).params(getParamsMap(), true)
                .tag(this).params("paging", true, new boolean[0])
                .params("pageNo", String.valueOf(pageNo), true);
        UrlConfig.getInstance();
        // Every page is requested with a fixed pageSize of 10.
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

        if (entity != null) {
            // Only code 200 counts as success; for any other code the server's message is toasted
            // and the call is treated as a failure.
            if (entity.getCode() == 200) {
                if (entity.getData() != null) {
                    // A refresh replaces the list with the first page, and a load-more appends to
                    // it. A load started with neither flag set, such as the automatic first load,
                    // also replaces the list.
                    if (isRefresh) {
                        adapter.OnReferSh(entity.getData());
                        isRefresh = false;
                        refresh.refreshComplete();
                    } else if (isLoadMore) {
                        // An empty page during load-more shows "no more" and calls setDataFail,
                        // which takes pageNo from 3 back to 2 so the next pull asks for page 3
                        // again.
                        if (entity.getData().size() > 0) {
                            adapter.OnLoadMore(entity.getData());
                            isLoadMore = false;
                            refresh.loadMoreComplete();
                        } else {
                            doToast(getString(R.string.str_not_more));
                            setDataFail();
                        }

                    } else {
                        adapter.OnReferSh(entity.getData());
                    }
                } else {
                    // Null data shows the "no more" toast only during load-more; in every case it
                    // goes through setDataFail.
                    if (isLoadMore) {
                        doToast(getString(R.string.str_not_more));
                    }
                    setDataFail();
                }
            } else {
                doToast(entity.getMessage());
                setDataFail();
            }
        } else {
            setDataFail();
        }
    }

    /**
     * Called only when entityClass could not be resolved; the default null result goes through
     * setDataFail.
     */
    protected F deserializeDataByUser(String response) {
        return null;
    }

    /**
     * Returns the adapter's list of items, or null before initView has created the adapter.
     */
    protected List<T> getAdapterData() {
        if (adapter != null) {
            return adapter.getList();
        } else {
            return null;
        }
    }

    //设置数据出现异常情况下的处理
    public void setDataFail() {
        // The two flags are checked separately. A failed load-more undoes its increment, and a
        // failed refresh restores the page that onRefresh saved.
        if (isLoadMore) {
            pageNo--;
            isLoadMore = false;
            refresh.loadMoreComplete();
        }
        if (isRefresh) {
            pageNo = lastPage;
            isRefresh = false;
            refresh.refreshComplete();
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
        // Cancels every request tagged with this fragment in getDataFromServer, so pending loads
        // are dropped once its views are gone.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), this);
    }

    protected abstract Map<String, String> getParamsMap();

    protected abstract String getUrl();

    @Override
    public void onLoadMore() {
        // Ignores further load-more triggers while one is still in flight.
        if (isLoadMore) {
            return;
        }
        isLoadMore = true;
        pageNo++;
        getDataFromServer();
    }

    @Override
    public void onRefresh() {
        if (isRefresh) {
            return;
        }
        isRefresh = true;
        // For example, with pageNo 4 this sets lastPage to 4 and pageNo to 1; if the refresh
        // fails, setDataFail puts pageNo back to 4.
        lastPage = pageNo;
        pageNo = 1;
        getDataFromServer();
    }

    /**
     * Passes each adapter hook to the fragment's own methods, and passes along the base adapter's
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
            // A nonzero getAdapterItemCount overrides the list size; returning 5 while 3 items are
            // loaded gives 5 rows, and 0 falls back to the size of the list.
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
     * The default does nothing; override it to react when a row reports a click with the value
     * from getItemParam.
     */
    @Override
    public void OnItemClick(H entity) {

    }


    /**
     * Inflates a row layout with the parent's layout parameters but does not attach it, as
     * RecyclerView expects.
     */
    public View getHolderView(int layout, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layout, parent, false);
    }

}
