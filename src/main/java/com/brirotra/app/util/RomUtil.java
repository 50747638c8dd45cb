/*
 * Reports the phone maker by matching lowercased Build.MANUFACTURER or Build.BRAND against brand
 * names, counting sub-brands as their parent, such as redmi as Xiaomi and honor as Huawei.
 */
package com.brirotra.app.util;

import android.os.Build;

/**
 * 手机系统(ROM)判断, used to pick the vendor push channel
 */
public class RomUtil {

    public static boolean isXiaomi() {
        return check("xiaomi") || check("redmi");
    }

    public static boolean isHuawei() {
        return check("huawei") || check("honor");
    }

    public static boolean isMeizu() {
        return check("meizu");
    }

    public static boolean isOppo() {
        return check("oppo") || check("realme") || check("oneplus");
    }

    public static boolean isVivo() {
        return check("vivo");
    }

    private static boolean check(String name) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        // A substring match: BRAND "Redmi" becomes "redmi" and passes isXiaomi; a null field
        // counts as empty and matches nothing.
        return manufacturer.contains(name) || brand.contains(name);
    }
}
