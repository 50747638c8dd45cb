// Stand-in for AndroidAutoSize 1.2.1 (me.jessyan.autosize.AutoSizeCompat): sets the density of the
// given resources (and of the application's) so that the design width in dp fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the manifest's design_width_in_dp. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        // This always adapts to the width. The library checks whether AutoSizeConfig is set to use
        // width or height, and uses the design height when it is set to height.
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float targetDensity = screenSize * 1.0f / sizeInDp;
        // This always keeps the system font scale. The library can leave it out when
        // AutoSizeConfig is set to exclude font scale.
        float targetScaledDensity = targetDensity * (config.getInitScaledDensity() * 1.0f / config.getInitDensity());
        int targetDensityDpi = (int) (targetDensity * 160);
        float targetXdpi = screenSize * 72.0f / sizeInDp;
        setDensity(resources, targetDensity, targetDensityDpi, targetScaledDensity, targetXdpi);
    }

    /** Puts back the system density. */
    public static void cancelAdapt(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        setDensity(resources, config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity(), config.getInitXdpi());
    }

    private static void setDensity(Resources resources, float density, int densityDpi, float scaledDensity, float xdpi) {
        apply(resources.getDisplayMetrics(), density, densityDpi, scaledDensity, xdpi);
        apply(AutoSizeConfig.getInstance().getApplication().getResources().getDisplayMetrics(), density, densityDpi, scaledDensity, xdpi);
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity, float xdpi) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
        metrics.xdpi = xdpi;
    }
}
