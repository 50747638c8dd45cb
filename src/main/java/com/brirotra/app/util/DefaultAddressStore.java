/*
 * Saves and restores the default address as JSON under one shared-preferences key, through the
 * application context. getDefaultAddress returns whatever saveDefaultAddress last wrote.
 */
package com.brirotra.app.util;

import com.brirotra.app.entity.BeanAddress;
import com.brirotra.app.ui.MyApplication;

public class DefaultAddressStore {

    private static String addressKey = "defaultAddress";

    public static void saveDefaultAddress(BeanAddress defaultAddress) {

        String value = JsonUtil.getInstance().toJson(defaultAddress);

        SpUtil.putString(MyApplication.getInstance(), addressKey, value);
    }


    public static BeanAddress getDefaultAddress() {

        String value = SpUtil.getString(MyApplication.getInstance(), addressKey);

       return JsonUtil.getInstance().fromJson(value, BeanAddress.class);
    }
}
