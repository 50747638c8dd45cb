/*
 * Lifecycle hooks a presenter receives: creation, destruction and regaining focus.
 */
package com.brirotra.app.ui.base;

public interface Presenter {

    /**
     * 创建
     */
    void onCreate();

    /**
     * 销毁
     */
    void onDestroy();

    /**
     *  重新获得焦点
     */
    void onResume();

}
