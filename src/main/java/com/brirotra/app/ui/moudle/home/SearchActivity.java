/*
 * Product search screen that offers three ways to pick a keyword: a server-loaded grid of hot
 * terms, a flow of saved history tags, and the text box with its search key or button. Every path
 * ends in search(key). That method saves the key, redraws history if needed, passes the key to
 * SearchProductFragment and swaps the normal layout for the results container. The clear button
 * swaps them back. getDataFromServer asks the base class for the hot list, whose reply comes back
 * through setDataFromServer. History is rebuilt from the local store on every onResume.
 */
package com.brirotra.app.ui.moudle.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHot;
import com.brirotra.app.entity.LocalSearchBean;
import com.brirotra.app.entity.ResultHotList;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.db.SearchKeyUtil;
import com.brirotra.app.ui.moudle.home.adapter.SearchHotAdapter;
import com.brirotra.app.ui.moudle.home.fg.SearchProductFragment;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.brirotra.app.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：商品搜索界面
 */

public class SearchActivity extends BaseServerActivity<ResultHotList> {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_clear)
    ImageView btnClear;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.recycler_hot)
    RecyclerView recyclerHot;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.xcf_history)
    XCFlowLayout xcfHistory;
    @Bind(R.id.layout_normal)
    LinearLayout layoutNormal;

    /**
     * Created once in onCreate and placed into fl_content; search() calls it directly, so it must
     * exist before any search runs.
     */
    private SearchProductFragment searchProductFragment;
    /**
     * Set in onCreate, which runs before onResume, so setSearchHistory always finds it ready.
     */
    private SearchKeyUtil searchKeyUtil;
    private SearchHotAdapter hotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run before any of the bound view fields below are touched, or they are still null.
        ButterKnife.bind(this);

        // The results container stays hidden until the first successful search.
        flContent.setVisibility(View.GONE);
        searchProductFragment = new SearchProductFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, searchProductFragment).commit();

        // Starts with an empty list; the hot terms arrive later in setDataFromServer.
        hotAdapter = new SearchHotAdapter(new ArrayList<BeanHot>(), mActivity);
        hotAdapter.setOnItemClickListener(new BaseRecylerViewAdapter.OnItemClickListener<BeanHot>() {
            @Override
            public void OnItemClick(BeanHot bean) {
                search(bean.getSearchText());
            }
        });
        // Two columns; SearchHotAdapter's odd/even divider logic depends on this layout.
        recyclerHot.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerHot.setAdapter(hotAdapter);
        // The reply is delivered to setDataFromServer.
        getDataFromServer(UrlConfig.getInstance().hotSearchUrl);

        searchKeyUtil = new SearchKeyUtil();
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so input of only spaces counts as empty,
                // hides the clear button and turns the search text black.
                if (!StringUtils.isEmpty(s.toString().trim())) {
                    //展示删除按钮
                    btnClear.setVisibility(View.VISIBLE);
                    btnSearch.setTextColor(getBaseColor(R.color.main_theme));
                } else {
                    btnClear.setVisibility(View.GONE);
                    btnSearch.setTextColor(getBaseColor(R.color.black));
                }
            }
        });
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = editContent.getText().toString().trim();
                    search(key);
                }
                return false;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history each time the screen returns, so the tags match the store.
        setSearchHistory();
    }

    /**
     * 数据库的缓存的搜索列表
     */
    private void setSearchHistory() {

        //搜索历史
        List<LocalSearchBean> list = searchKeyUtil.getAllHistory();
        // Old tags are removed first so repeated calls do not stack duplicates.
        xcfHistory.removeAllViews();
        //设置布局的间距
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is reused for every tag: no left or top margin, x_15px on the right
        // and x_20px below.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = getBaseDimension(R.dimen.x_15px);
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = getBaseDimension(R.dimen.x_20px);
        for (LocalSearchBean localSearchBean : list) {
            // Inflated with no parent, so the flow layout applies the margin params passed to
            // addView.
            TextView textView = (TextView) View.inflate(mActivity, R.layout.layout_hitory_text, null);
            textView.setText(localSearchBean.getSearchKey());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = (TextView) v;
                    // The key is read back from the tapped view's text rather than from the bean.
                    String key = textView.getText().toString().trim();
                    search(key);
                }
            });
            xcfHistory.addView(textView, layoutParams);
        }

    }

    @OnClick({R.id.btn_clear, R.id.btn_search, R.id.btn_delete_history})
    public void onClick(View v) {
        //点击事件
        switch (v.getId()) {
            // Restores the normal layout and hides the keyboard. setText("") then fires the text
            // watcher, which hides this button and turns the search text black.
            case R.id.btn_clear:
                //清除 叉号的点击事件,清空当前文本
                layoutNormal.setVisibility(View.VISIBLE);
                flContent.setVisibility(View.GONE);
                KeyboardUtil.getInstance().hideKeyboard(mActivity);
                editContent.setText("");
                break;
            // The typed text is trimmed; an empty result ends in the toast inside search().
            case R.id.btn_search:
                //搜索
                String key = editContent.getText().toString().trim();
                search(key);
                break;
            // Clears the store, then rebuilds, which leaves the flow layout empty.
            case R.id.btn_delete_history:
                //点击事件删除历史纪录的
                searchKeyUtil.clearAll();
                setSearchHistory();
                break;
        }
    }

    /**
     * 点击搜索的搜索的显示
     *
     * @param key
     */
    private void search(String key) {

        // Empty keys never reach the store or the fragment; they only trigger the toast.
        if (!StringUtils.isEmpty(key)) {
            KeyboardUtil.getInstance().hideKeyboard(mActivity);
            editContent.requestFocus();
            // Writes the chosen key into the box so hot and history picks show it. This fires the
            // watcher, which shows the clear button. setSelection puts the cursor at the end, e.g.
            // at 5 for "shoes".
            editContent.setText(key);
            editContent.setSelection(key.length());
            // History is redrawn only when saveKey reports true.
            if (searchKeyUtil.saveKey(key)) {
                setSearchHistory();
            }
            // The fragment gets the key before the results container is shown.
            searchProductFragment.search(key);
            layoutNormal.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);

        } else {
            doToast("请输入搜索关键词");
        }

    }

    @Override
    protected void setDataFromServer(ResultHotList data) {
        //设置热搜
        if (data != null && data.isSuccess()) {
            hotAdapter.OnReferSh(data.getData());
        }
    }
}
