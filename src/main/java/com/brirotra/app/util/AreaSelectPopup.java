/*
 * Shows a bottom popup with three linked wheels (province, city, area) over a region tree kept in
 * one shared instance. Regions are appended through addRegions and read by every later show. The
 * first show inflates the layout and wires the wheel and button listeners. Later shows reuse that
 * window until release clears it. Picking a province reloads the city and area wheels, and picking
 * a city reloads the area wheel. Confirm walks the tree by each wheel's current selection and
 * passes the three nodes to the listener.
 */
package com.brirotra.app.util;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanRegion;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: (地区选择弹窗)<br>
 * Description: (用于Popup选择省市区)<br>
 */
public class AreaSelectPopup
{

    /**
     * Root of the region tree: each province holds its cities as children, and each city holds its
     * areas. It lives in the singleton, so data added once is seen by every later show.
     */
    private List<BeanRegion> regions = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * provinceIndex and cityIndex select which child lists the city and area wheels reload.
     * Confirm reads the wheels directly, and areaIndex is only stored.
     */
    private int provinceIndex, cityIndex, areaIndex;
    private WheelView provinceWheel, cityWheel, areaWheel;
    private static AreaSelectPopup instance;

    /**
     * Double-checked lazy creation, so every caller shares one popup, one window and one region
     * list.
     */
    public static AreaSelectPopup getInstance()
    {

        if (instance == null)
        {
            synchronized (AreaSelectPopup.class)
            {
                if (instance == null)
                {
                    instance = new AreaSelectPopup();
                }
            }
        }
        return instance;
    }

    /**
     * Appends and never replaces, so adding the same list twice shows each province twice.
     */
    public void addRegions(List<BeanRegion> regions)
    {

        this.regions.addAll(regions);
    }

    public boolean hasRegions()
    {

        return regions != null && regions.size() != 0;
    }

    /**
     * Dropping the window makes the next show inflate a fresh view. The wheels and listeners are
     * then bound to that call's activity and listener instead of the first one's.
     */
    public void release()
    {

        this.popupWindow = null;
    }

    /**
     * Requires a non-empty region list whose first province has at least one city; otherwise the
     * reset at the end throws IndexOutOfBoundsException.
     */
    public void show(final BaseActivity activity, View parent, final OnAreaSelectListener listener)
    {

        // Only this branch captures activity and listener. While the window is kept, later shows
        // ignore their own listener and confirm still calls the first one.
        if (popupWindow == null)
        {
            View view = View.inflate(activity, R.layout.popu_select_area, null);
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    if (listener != null)
                    {
                        // Each level indexes into the children of the level above. For example,
                        // wheels at 2, 0, 3 give regions[2], then its city 0, then that city's
                        // area 3.
                        BeanRegion provinceRegion = regions.get(provinceWheel.getSelected());
                        BeanRegion cityRegion = provinceRegion.getChildren().get(cityWheel.getSelected());
                        BeanRegion areaRegion = cityRegion.getChildren().get(areaWheel.getSelected());
                        listener.onSelectArea(provinceRegion, cityRegion, areaRegion);
                    }
                    popupWindow.dismiss();
                }
            });
            provinceWheel = view.findViewById(R.id.wheel_province);
            cityWheel = view.findViewById(R.id.wheel_city);
            areaWheel = view.findViewById(R.id.wheel_area);
            provinceWheel.setOnSelectListener(new WheelView.OnSelectListener()
            {
                @Override
                public void selecting(int index, String text)
                {

                }

                @Override
                public void endSelect(int index, String text)
                {

                    // Stored before posting, so the posted runnable reads the latest province even
                    // if another select ends first.
                    provinceIndex = index;
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            // The cascade resets to the first city and rebuilds the area wheel
                            // from it. Picking province 2 shows regions[2]'s cities and the areas
                            // of its city 0.
                            cityWheel.refreshData(regions.get(provinceIndex).getChildren());
                            cityWheel.setDefault(0);
                            cityIndex = 0;
                            areaIndex = 0;
                            areaWheel.refreshData(regions.get(provinceIndex).getChildren().get(cityIndex).getChildren());
                            areaWheel.setDefault(0);
                        }
                    });
                }
            });
            cityWheel.setOnSelectListener(new WheelView.OnSelectListener()
            {
                @Override
                public void selecting(int index, String text)
                {

                }

                @Override
                public void endSelect(int index, String text)
                {

                    cityIndex = index;
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            // Uses the stored provinceIndex, so the areas always belong to the
                            // city under the currently settled province.
                            areaWheel.refreshData(regions.get(provinceIndex).getChildren().get(cityIndex).getChildren());
                            areaWheel.setDefault(0);
                        }
                    });
                }
            });
            areaWheel.setOnSelectListener(new WheelView.OnSelectListener()
            {
                @Override
                public void selecting(int index, String text)
                {

                }

                @Override
                public void endSelect(int index, String text)
                {

                    areaIndex = index;
                }
            });
            provinceWheel.setData(regions);
            // Height comes from the x_382px dimension resolved by the activity, and the window
            // from PopupUtil is kept for reuse.
            popupWindow = PopupUtil.showPopup(null, view, parent, activity.getBaseDimension(R.dimen.x_382px));
        } else
        {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        // Every show resets all three wheels to the first province, city and area. setDefault
        // reports each wheel as settled, so provinceIndex and cityIndex go back to 0 as well.
        cityWheel.refreshData(regions.get(0).getChildren());
        // Uses the first city of the first province, matching the province and city wheels being
        // set back to 0 below.
        areaWheel.refreshData(regions.get(0).getChildren().get(0).getChildren());
        provinceWheel.setDefault(0);
        cityWheel.setDefault(0);
        areaWheel.setDefault(0);
    }

    public interface OnAreaSelectListener
    {

        // 选择地区事件
        void onSelectArea(BeanRegion province, BeanRegion city, BeanRegion area);
    }
}
