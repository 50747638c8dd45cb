/*
 * Reads a dimension resource through the application's Resources and rounds it to whole pixels,
 * logging the resource name and the result.
 */
package com.brirotra.app.util;

import android.content.res.Resources;
import android.util.Log;

import com.brirotra.app.ui.MyApplication;

public class LayoutSizeUtil {
    private static LayoutSizeUtil instance;
    public static LayoutSizeUtil getInstance() {
        if (instance == null) {
            synchronized (LayoutSizeUtil.class) {
                if (instance == null) {
                    instance = new LayoutSizeUtil();
                }
            }
        }
        return instance;
    }

    private Resources resources;

    /**
     * getDimension returns pixels as a float; Math.round gives the nearest whole value, e.g. 16dp
     * at density 2.625 is 42.0 px and returns 42.0. Resources are fetched once and then cached on
     * the singleton.
     */
    public double getRoundedDimension(int dimenId)
    {
        if(resources==null)
        {
            resources = MyApplication.getInstance().getResources();
        }
        // getResourceEntryName throws Resources.NotFoundException for an unknown id, so an invalid
        // dimenId fails here before any value is read.
        Log.d("LayoussizeUtil", "entryName:" + resources.getResourceEntryName(dimenId));

        double newValue = Math.round((double) resources.getDimension(dimenId));

        Log.d("LayoussizeUtil", "newValue:" + newValue);

        return newValue;
    }
}
