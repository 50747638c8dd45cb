/*
 * Shows products for one PlatformType passed in the intent. onCreate binds views, initView styles
 * the top area and installs a PlatformProductFragment, and initData fetches the category list from
 * the type's URL. When the request finishes, the categories become indicator tabs and the first
 * one is loaded into the fragment, and tapping a tab loads that category instead. cateGorys is
 * shared by the callback, the tab click handler and setFragmentData, and tabs exist only after it
 * is set. The search button hands the trimmed keyword and type to SearchPlatformActivity.
 */
package com.brirotra.app.ui.moudle.makemoney;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityStringCallback;
import com.brirotra.app.entity.BeanPlatformCategory;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.moudle.makemoney.fg.PlatformProductFragment;
import com.brirotra.app.ui.moudle.makemoney.util.PlatformUtil;
import com.brirotra.app.util.KeyboardUtil;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.CustomCoordinatorLayout;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PlatformProductActivity extends BaseActivity implements MagicIndicatorHelper.OnIndicatorClickListener {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.layout_top)
    LinearLayout layoutTop;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.customCoordinatorLayout)
    CustomCoordinatorLayout customCoordinatorLayout;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_search)
    TextView btnSearch;

    private PlatformType platformType;
    private PlatformProductFragment productFragment;
    private List<BeanPlatformCategory> cateGorys;

    /**
     * The type travels as a Serializable extra under "type", the same key onCreate reads back, so
     * opening this screen any other way leaves platformType null.
     */
    public static void start(BaseActivity activity, PlatformType type) {
        Intent intent = new Intent(activity, PlatformProductActivity.class);
        intent.putExtra("type", type);
        activity.startActivitys(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_product);
        ButterKnife.bind(this);
        // initView and initData both dereference platformType, so it must be read before them and
        // the extra must be present.
        platformType = (PlatformType) getIntent().getSerializableExtra("type");
        initView();
        initData();
    }

    private void initView() {
        titleBar.mSetTitle(platformType.titleRes);
        productFragment = PlatformProductFragment.newInstance(platformType);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, productFragment).commit();
        layoutTop.getLayoutParams().height = getBaseDimension(platformType.platformTopHeightDimen);
        layoutTop.setBackground(getBaseDrawable(platformType.platformTopBgRes));
    }

    private void initData() {
        // A type with no category URL shows a not-open toast and closes instead of sending a
        // request.
        if(StringUtils.isEmpty(platformType.cateGoryUrl)){
            doToast(R.string.str_not_open);
            finish();
            return;
        }
        OkGo.<String>get(platformType.cateGoryUrl).execute(new ActivityStringCallback(mActivity) {
            @Override
            public void onSuccess(Response<String> response) {
                cateGorys = PlatformUtil.convertCateGory(response.body(), platformType);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On error the categories are built from an empty body rather than left unset,
                // since onFinish reads cateGorys either way.
                cateGorys = PlatformUtil.convertCateGory("",platformType);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setCateGorys(cateGorys);
                // The size check keeps get(0) from throwing when no categories came back.
                if (cateGorys.size() > 0) {
                    setFragmentData(0);
                }
            }
        });
    }

    private void setCateGorys(List<BeanPlatformCategory> cateGorys) {
        CommonNavigator commonNavigator = MagicIndicatorHelper.getInstance().createCategoryNavigator(mActivity, magicIndicator, cateGorys, this);
        commonNavigator.setMarginSize(20);
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onIndicatorTitleClick(int position) {
        setFragmentData(position);
    }

    private void setFragmentData(int position) {
        // position is a tab index, and it matches this list because the tabs were built from the
        // same list.
        BeanPlatformCategory platformCategory = cateGorys.get(position);
        productFragment.setCategoryData(platformCategory.getId(), platformCategory.getRequestUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtil.getInstance().hideKeyboard(mActivity);
    }

    @OnClick(R.id.btn_search)
    public void onClick() {
        String searchKey = editContent.getText().toString().trim();
        // A blank or all-space keyword only shows a hint, and nothing is started.
        if (StringUtils.isEmpty(searchKey)) {
            doToast(R.string.search_key_hint);
            return;
        }
        KeyboardUtil.getInstance().hideKeyboard(mActivity);
        SearchPlatformActivity.start(mActivity, searchKey, platformType);
    }
}
