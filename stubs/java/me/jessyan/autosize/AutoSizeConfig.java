// Stand-in for AndroidAutoSize 1.2.1 (me.jessyan:autosize), which no registry serves; only the
// members this app calls. init() (run by InitProvider, as in the library) reads
// design_width_in_dp / design_height_in_dp from the manifest's application meta-data and adapts
// every activity when it is created: CancelAdapt keeps the system density, an ExternalAdaptInfo
// gives its own design size, the rest get the global one (width-based).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";
    private static volatile AutoSizeConfig sInstance;

    private Application mApplication;
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private int mScreenWidth;
    private int mScreenHeight;
    private float mInitDensity = -1;
    private int mInitDensityDpi;
    private float mInitScaledDensity;
    private float mInitXdpi;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) sInstance = new AutoSizeConfig();
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    public AutoSizeConfig init(final Application application) {
        if (mInitDensity != -1) return this;
        mApplication = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // an Integer on a device; Robolectric's manifest parser hands the text
                mDesignWidthInDp = Integer.parseInt(String.valueOf(info.metaData.get(KEY_DESIGN_WIDTH_IN_DP)));
                mDesignHeightInDp = Integer.parseInt(String.valueOf(info.metaData.get(KEY_DESIGN_HEIGHT_IN_DP)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        mScreenWidth = system.widthPixels;
        mScreenHeight = system.heightPixels;
        mInitDensity = system.density;
        mInitDensityDpi = system.densityDpi;
        mInitScaledDensity = system.scaledDensity;
        mInitXdpi = system.xdpi;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ExternalAdaptInfo info = mExternalAdaptManager.getExternalAdaptInfoOfActivity(activity.getClass());
                if (info != null) {
                    AutoSizeCompat.autoConvertDensity(activity.getResources(), info.getSizeInDp(), info.isBaseOnWidth());
                } else if (activity instanceof CancelAdapt) {
                    AutoSizeCompat.cancelAdapt(activity.getResources());
                } else {
                    AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
                }
            }

            // Empty here, so the density is set only when an activity is created; the library
            // applies the adaptation again each time an activity starts.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }

    Application getApplication() {
        if (mApplication == null) throw new NullPointerException("Please call the AutoSizeConfig#init() first");
        return mApplication;
    }

    int getDesignWidthInDp() {
        if (mDesignWidthInDp <= 0) throw new IllegalStateException("you must set design_width_in_dp in your AndroidManifest file");
        return mDesignWidthInDp;
    }

    int getDesignHeightInDp() {
        if (mDesignHeightInDp <= 0) throw new IllegalStateException("you must set design_height_in_dp in your AndroidManifest file");
        return mDesignHeightInDp;
    }

    int getScreenWidth() {
        return mScreenWidth;
    }

    int getScreenHeight() {
        return mScreenHeight;
    }

    float getInitDensity() {
        return mInitDensity;
    }

    int getInitDensityDpi() {
        return mInitDensityDpi;
    }

    float getInitScaledDensity() {
        return mInitScaledDensity;
    }

    float getInitXdpi() {
        return mInitXdpi;
    }
}
