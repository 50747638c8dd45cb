/*
 * Search screen that shows search history and hot keywords, then switches to a product-result
 * fragment once a search runs. onCreate adds the result fragment into a hidden container, requests
 * hot keywords (the reply arrives in setDataFromServer) and builds a two-tab platform indicator.
 * onResume redraws the history and, once per instance, applies a platform and keyword passed in
 * the launch intent. Every search, whether from the search button, the keyboard's search key or a
 * tapped history or hot keyword, goes through search and then searchNotChangeFocus. That path
 * saves the key, asks the fragment to search and swaps the history panel for the results.
 * isSetNormalPlatform records that the intent's platform was applied and keeps the tabs hidden
 * from then on.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanHot;
import com.brirotra.app.entity.LocalSearchBean;
import com.brirotra.app.entity.ResultHotList;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.ui.db.SearchKeyUtil;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.moudle.makemoney.fg.SearchPlatformProductFragment;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.XCFlowLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 各个平台搜索界面
 */
public class SearchPlatformActivity extends BaseServerActivity<ResultHotList> implements MagicIndicatorHelper.OnIndicatorClickListener {

    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_clear)
    ImageView btnClear;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.recycler_hot)
    XCFlowLayout recyclerHot;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.xcf_history)
    XCFlowLayout xcfHistory;
    @Bind(R.id.layout_normal)
    LinearLayout layoutNormal;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.img_platform_logo)
    ImageView imgPlatformLogo;
    @Bind(R.id.img_platform_title)
    TextView imgPlatformTitle;
    @Bind(R.id.btn_delete_history)
    ImageView btnDeleteHistory;
    @Bind(R.id.layout_tab_paltform)
    LinearLayout layoutTabPaltform;

    /**
     * Filled from PlatformType.values() in onCreate. Only the first two entries become tab titles,
     * and onIndicatorTitleClick maps tab i to constant i.
     */
    private PlatformType[] platformTypes;
    private SearchPlatformProductFragment searchProductFragment;
    private SearchKeyUtil searchKeyUtil;
    /**
     * 通过非推荐商品搜索初始化平台 个别平台搜索
     */
    boolean isSetNormalPlatform;

    /**
     * 静态启动方法
     */
    public static void start(BaseActivity baseActivity, String keyWord, PlatformType platformType) {
        // The extra keys must match the ones initNormalPlatform reads. If platformType is null,
        // the screen stays in tab mode and the keyword is not applied.
        Intent intent = new Intent(baseActivity, SearchPlatformActivity.class);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("platformType", platformType);
        baseActivity.startActivity(intent);
    }

    @Override
    protected boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_platform);
        immersionBar.transparentStatusBar().fitsSystemWindows(false).init();
        ButterKnife.bind(this);
        // The results container starts hidden, so the history and hot-keyword panel shows until
        // the first search.
        flContent.setVisibility(View.GONE);
        searchProductFragment = new SearchPlatformProductFragment();
        // The fragment is created here, before onResume, because initNormalPlatform and every
        // search call setPlatform or search on it. It takes the place of one restored with the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, searchProductFragment).commit();
        // The response is handled in setDataFromServer, which fills recyclerHot.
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
                // The text is trimmed first, so input of only spaces keeps the clear button
                // hidden.
                String inputText = s.toString().trim();
                if (!StringUtils.isEmpty(inputText)) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
            }
        });
        // 监听键盘上的搜索按钮
        editContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action triggers a search. Returning false still lets the editor
            // run its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = editContent.getText().toString().trim();
                search(keyword);
            }
            return false;
        });
        platformTypes = PlatformType.values();
        String[] titleArrays = new String[2];
        // Only the first two PlatformType entries (the ones with a search URL) get a tab.
        for (int i = 0; i < 2; i++) {
            // Produces {getString(values()[0].titleRes), getString(values()[1].titleRes)}, so
            // PlatformType needs at least two constants.
            titleArrays[i] = getResources().getString(platformTypes[i].titleRes);
        }
        CommonNavigator commonNavigator = MagicIndicatorHelper.getInstance().createTextNavigator(mActivity, magicIndicator, titleArrays, this);
        // Adjust mode spreads the tab titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化非推荐平台
     */
    private void initNormalPlatform() {
        // onResume calls this every time the screen resumes. The flag limits it to one run, so
        // coming back from another screen doesn't repeat the intent's search or overwrite the
        // edited text.
        if (!isSetNormalPlatform) {
            PlatformType normalPlatformType = (PlatformType) getIntent().getSerializableExtra("platformType");
            if (normalPlatformType != null) {
                searchProductFragment.setPlatform(normalPlatformType);
                magicIndicator.setVisibility(View.GONE);
                layoutTabPaltform.setVisibility(View.GONE);
                String keyword = getIntent().getStringExtra("keyWord");
                editContent.setText(keyword);
                editContent.setHint(getString(R.string.search_key_hint));
                // Unlike search, this path skips the empty-keyword toast and focus handling, so
                // the intent's keyword goes straight to saving and to the fragment.
                searchNotChangeFocus(keyword);
                isSetNormalPlatform = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is rebuilt on every resume, so keys saved while the screen was in the background
        // show up.
        setSearchHistory();
        initNormalPlatform();
        // Runs after initNormalPlatform has put text in the box, so the keyboard stays closed on
        // entry.
        KeyboardUtil.getInstance().hideKeyboard(mActivity);
    }

    /**
     * 设置搜索历史
     */
    private void setSearchHistory() {
        List<LocalSearchBean> allHistory = searchKeyUtil.getAllHistory();
        // Old chips are removed before the rebuild, so repeated calls don't duplicate entries.
        xcfHistory.removeAllViews();

        // One params object is shared by every chip: no left or top margin, with right and bottom
        // spacing taken from dimension resources.
        XCFlowLayout.MarginLayoutParams textViewParams = new XCFlowLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.leftMargin = 0;
        textViewParams.rightMargin = getBaseDimension(R.dimen.x_15px);
        textViewParams.topMargin = 0;
        textViewParams.bottomMargin = getBaseDimension(R.dimen.x_20px);
        for (LocalSearchBean keyBean : allHistory) {
            TextView textView = (TextView) View.inflate(mActivity, R.layout.layout_hitory_text, null);
            textView.setText(keyBean.getSearchKey());

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's displayed text is read back and trimmed, so a tap searches
                    // exactly the stored key.
                    String productName = ((TextView) v).getText().toString().trim();
                    search(productName);
                }
            });
            xcfHistory.addView(textView, textViewParams);
        }
    }

    @OnClick({R.id.btn_clear, R.id.btn_search, R.id.btn_back, R.id.btn_delete_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_clear:
                layoutNormal.setVisibility(View.VISIBLE);
                // The indicator comes back only in tab mode. layoutTabPaltform, hidden by
                // initNormalPlatform, is not restored here.
                if (!isSetNormalPlatform) {
                    magicIndicator.setVisibility(View.VISIBLE);
                }
                flContent.setVisibility(View.GONE);
                KeyboardUtil.getInstance().hideKeyboard(mActivity);
                // Clearing the text fires afterTextChanged, which hides the clear button again.
                editContent.setText("");
                break;
            case R.id.btn_search:
                String keyword = editContent.getText().toString().trim();
                search(keyword);
                break;
            case R.id.btn_delete_history:
                // The stored keys are cleared first, so the rebuild that follows draws an empty
                // list.
                searchKeyUtil.clearAll();
                setSearchHistory();
                break;
        }
    }

    /**
     * 具体的搜索方法,这个方法隐藏历史和热门搜索,显示搜索结果
     */
    private void search(String keyword) {
        // A blank keyword only shows a toast; the panels and saved history stay unchanged.
        if (StringUtils.isEmpty(keyword)) {
            doToast(R.string.search_platform);
            return;
        }
        KeyboardUtil.getInstance().hideKeyboard(mActivity);
        editContent.requestFocus();
        // Copies a tapped chip's text into the box, which also shows the clear button. The
        // selection puts the cursor at the end, for example at 5 for "shoes".
        editContent.setText(keyword);
        editContent.setSelection(keyword.length());
        searchNotChangeFocus(keyword);
    }

    /**
     * 不改变焦点的搜索方法
     */
    private void searchNotChangeFocus(String keyword) {
        // The history is redrawn only when saveKey reports true; otherwise the current chips stay
        // as they are.
        boolean saveResult = searchKeyUtil.saveKey(keyword);
        if (saveResult) {
            //刷新搜索历史
            setSearchHistory();
        }
        // 执行搜索
        searchProductFragment.search(keyword);
        // The indicator is hidden even in tab mode and reappears only through the clear button.
        layoutNormal.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setDataFromServer(ResultHotList data) {
        // A null or unsuccessful reply leaves the hot-keyword area empty and shows no message.
        if (data != null) {
            if (data.isSuccess()) {
                List<BeanHot> list = data.getData();
                setHortKey(list);
            }
        }
    }

    private void setHortKey(List<BeanHot> hotlist) {
        recyclerHot.removeAllViews();
        XCFlowLayout.MarginLayoutParams textViewParams = new XCFlowLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.leftMargin = 0;
        textViewParams.rightMargin = getBaseDimension(R.dimen.x_15px);
        textViewParams.topMargin = 0;
        textViewParams.bottomMargin = getBaseDimension(R.dimen.x_20px);

        for (int i = 0; i < hotlist.size(); i++) {
            BeanHot beanHot = hotlist.get(i);
            TextView textView = (TextView) View.inflate(mActivity, R.layout.layout_hitory_text, null);
            textView.setText(beanHot.getSearchText());
            // Only the first two hot keywords (i = 0 and 1) get the theme color; the rest keep the
            // layout's default color.
            if (i < 2) {
                textView.setTextColor(getBaseColor(R.color.main_theme));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String productName = ((TextView) v).getText().toString().trim();
                    search(productName);
                }
            });
            recyclerHot.addView(textView, textViewParams);
        }
    }

    @Override
    public void onIndicatorTitleClick(int index) {
        // index is the tab position, 0 or 1, and selects the PlatformType constant at the same
        // position.
        PlatformType platformType = PlatformType.values()[index];
        imgPlatformLogo.setBackground(getBaseDrawable(platformType.drawableRes));
        // Shows "1.打开" followed by the platform's name, for example "1.打开" plus the string at
        // titleRes.
        imgPlatformTitle.setText("1.打开" + getString(platformType.titleRes));
        // Only switches the fragment's platform; no new search starts here.
        searchProductFragment.setPlatform(platformType);
    }
}
