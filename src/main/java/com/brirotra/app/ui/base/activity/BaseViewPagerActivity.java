/*
 * A base screen with a title bar, a tab indicator and a ViewPager of fragments supplied by the
 * subclass. onCreate builds a CommonNavigator from the title array and lets setNavigator adjust or
 * replace it. It then picks scrolling or equal-width tabs by fragment count, attaches the
 * navigator, and links indicator and pager through ViewPagerHelper and onIndicatorTitleClick. The
 * right title-bar button only raises textScale.
 */
package com.brirotra.app.ui.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.LightPagerAdapter;
import com.brirotra.app.util.MagicIndicatorHelper;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class BaseViewPagerActivity extends BaseActivity implements View.OnClickListener,
        MagicIndicatorHelper.OnIndicatorClickListener {

    @Bind(R.id.title_bar)
    protected MyCustomTitleBar titleBars;

    @Bind(R.id.magic_indicator)
    protected MagicIndicator magicIndicator;

    @Bind(R.id.vg_content)
    protected ViewPager vgContent;

    @Bind(R.id.magic_indicator2)
    protected MagicIndicator magicIndicator2;

    protected abstract String[] getTitleArray();

    protected abstract ArrayList<Fragment> getChildFragments();

    /**
     * Kept so getAnimIndicator can return an existing navigator instead of building a second one.
     */
    protected CommonNavigator navigator;

    protected void initView() {
    }

    /**
     * Starts at 1.0 and grows by 0.08 per tap, reaching 1.24 after three taps; only the value
     * changes here.
     */
    public float textScale = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        titleBars.mSetOnRightButtonClickListener(this);
        // Titles come from getTitleArray, while the tab layout below is decided by the fragment
        // count.
        navigator = getAnimIndicator(getTitleArray());
        navigator = setNavigator(navigator);
        ArrayList<Fragment> fragments = getChildFragments();
        // 超过4个标题时不平分宽度
        if (fragments.size() > 4) {
            navigator.setAdjustMode(false);
            navigator.setEnablePivotScroll(true);
        } else {
            navigator.setEnablePivotScroll(false);
            navigator.setAdjustMode(true);
        }

        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, vgContent);
        // When this returns false the pager has no adapter until the subclass sets one, for
        // example in initView.
        if (isAutoSetViewPagerAdpater()) {
            PagerAdapter adapter = getViewPagerAdapter(fragments);
            vgContent.setAdapter(adapter);
        }
        // Runs last, after the views are bound and the indicator and adapter are in place.
        initView();
    }

    @NonNull
    protected PagerAdapter getViewPagerAdapter(ArrayList<Fragment> fragments) {
        return new LightPagerAdapter(getSupportFragmentManager(), fragments);
    }

    protected CommonNavigator setNavigator(CommonNavigator navigator) {
        return navigator;
    }

    protected boolean isAutoSetViewPagerAdpater() {
        return true;
    }

    //获取页面筛选器
    protected CommonNavigator getAnimIndicator(String[] arrays) {
        // A navigator built earlier is reused, so onCreate does not create a new one.
        if (navigator != null)
            return navigator;
        return MagicIndicatorHelper.getInstance().createPagerNavigator(this, arrays, this);
    }

    @Override
    public void onIndicatorTitleClick(int position) {
        // A tab tap moves the pager; page swipes move the indicator through ViewPagerHelper.
        vgContent.setCurrentItem(position);
    }

    protected int getContentView() {
        return R.layout.activity_base_viewpage;
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's right button, registered in onCreate, triggers the size change.
        if (v.getId() == R.id.fl_right) {
            changeSize();
        }
    }

    protected void changeSize() {
        textScale += 0.08f;
    }
}
