/*
 * Builds MagicIndicator CommonNavigator tab bars from either a category list or a string array.
 * Each builder's adapter makes a ColorFlipPagerTitleView per index plus one line indicator, and
 * forwards title clicks to the caller's listener with the tapped index. Three builders also attach
 * a FragmentContainerHelper to the given MagicIndicator, and a click tells that helper to move the
 * indicator to the tapped tab. createPagerNavigator attaches no helper, so it moves nothing on
 * click. The navigator is returned for the caller and is never set on the indicator here.
 */
package com.brirotra.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanPlatformCategory;
import com.brirotra.app.ui.base.activity.BaseActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title: (指示器适配器)<br>
 * Description: (用于统一管理多个正并列切换的页面)<br>
 */
public class MagicIndicatorHelper
{
    /**
     * One shared helper; it holds no state of its own, since each builder keeps its state in its
     * own adapter.
     */
    private static MagicIndicatorHelper instance;

    public static MagicIndicatorHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (MagicIndicatorHelper.class)
            {
                if (instance == null)
                {
                    instance = new MagicIndicatorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Tabs show each category's name. The underline has zero height, so a selected tab is marked
     * only by the theme colour and bold type.
     */
    public CommonNavigator createCategoryNavigator(final BaseActivity activity, MagicIndicator magicIndicator, final List<BeanPlatformCategory> categories, final OnIndicatorClickListener listener)
    {
        // Drives the attached indicator's selection from clicks, without a ViewPager.
        final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Keeps the selected title scrolled to about 35% of the bar's width instead of its left
        // edge.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount() {
                // A null list yields no tabs rather than an exception.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(categories.get(index).getName());
                int fontSize = 28;
                // 28 is passed straight to the text size setter, so it is not scaled through a
                // dimension resource.
                simplePagerTitleView.setTextSize(fontSize);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.black));
                simplePagerTitleView.setSelectedColor(activity.getBaseColor(R.color.main_theme));
                simplePagerTitleView.setSelectTypeFace(Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (navigatorHelper != null)
                        {
                            // Moves the indicator before the listener runs, so the listener sees
                            // the tab already selected.
                            navigatorHelper.handlePageSelected(index);
                        }
                        if (listener != null)
                        {
                            listener.onIndicatorTitleClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero line height draws no underline at all.
                indicator.setLineHeight(0f);
                return indicator;

            }
        });
        navigatorHelper.attachMagicIndicator(magicIndicator);
        return commonNavigator;

    }

    /**
     * Takes no MagicIndicator and creates no helper. A click only reports the index, and the
     * underline moves only if page-change events reach the indicator some other way.
     */
    public CommonNavigator createPagerNavigator(final BaseActivity activity, final String[] titles, final OnIndicatorClickListener listener)
    {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                LayoutSizeUtil.getInstance().getRoundedDimension(R.dimen.t_26px);
                simplePagerTitleView.setTextSize(26);
                // Unselected tabs use gray_6 and the selected one uses the theme colour. There is
                // no bold change in this style.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.gray_6));
                simplePagerTitleView.setSelectedColor(activity.getBaseColor(R.color.main_theme));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (listener != null)
                        {
                            listener.onIndicatorTitleClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, not the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // getDimension returns pixels, so the underline thickness follows the x_4px
                // dimension for the device.
                float lineHeight = context.getResources().getDimension(R.dimen.x_4px);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                // The leading edge speeds up and the trailing edge slows down, so the line
                // stretches and then catches up while it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getBaseColor(R.color.main_theme));
                return indicator;
            }
        });
        return commonNavigator;
    }

    /**
     * normal and selected are colour resource ids, both resolved through the activity. style is
     * the Typeface style applied to the selected title, for example Typeface.BOLD.
     */
    public CommonNavigator createStyledNavigator(final BaseActivity activity, MagicIndicator magicIndicator, final String[] titles, final int normal, final int selected, final int style, final OnIndicatorClickListener listener)
    {
        final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                LayoutSizeUtil.getInstance().getRoundedDimension(R.dimen.t_26px);
                simplePagerTitleView.setTextSize(26);
                simplePagerTitleView.setSelectTypeFace(style);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, normal));
                simplePagerTitleView.setSelectedColor(activity.getBaseColor(selected));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (navigatorHelper != null)
                        {
                            navigatorHelper.handlePageSelected(index);
                        }
                        if (listener != null)
                        {
                            listener.onIndicatorTitleClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                System.out.println("获取指示器");

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // A raw 6 px with no dimension scaling, unlike the resource-based height in
                // createPagerNavigator.
                float lineHeight = 6;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The underline takes the same colour as the selected title.
                indicator.setColors(activity.getBaseColor(selected));
                return indicator;
            }
        });
        navigatorHelper.attachMagicIndicator(magicIndicator);
        return commonNavigator;
    }


    /**
     * Normal and selected colours are both white, so the selected tab stands out only by bold type
     * and the white 6 px underline. This suits a dark background.
     */
    public CommonNavigator createTextNavigator(final BaseActivity activity, MagicIndicator magicIndicator, final String[] titles, final OnIndicatorClickListener listener)
    {
        final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(26);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.white));
                simplePagerTitleView.setSelectedColor(activity.getBaseColor(R.color.white));
                simplePagerTitleView.setSelectTypeFace(Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (navigatorHelper != null)
                        {
                            navigatorHelper.handlePageSelected(index);
                        }
                        if (listener != null)
                        {
                            listener.onIndicatorTitleClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(6.0f);
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getBaseColor(R.color.white));
                return indicator;
            }
        });
        navigatorHelper.attachMagicIndicator(magicIndicator);
        return commonNavigator;
    }



    /**
     * Receives the tapped tab's index, which counts from 0 in the order of the titles or
     * categories.
     */
    public interface OnIndicatorClickListener
    {
        void onIndicatorTitleClick(int position);
    }
}
