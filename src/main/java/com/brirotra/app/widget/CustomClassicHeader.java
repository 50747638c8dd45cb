/*
 * Refresh header for SmartRefreshLayout that inherits ClassicsHeader unchanged, adding protected
 * Chinese status-text fields; constructors only delegate.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class CustomClassicHeader extends ClassicsHeader {

  /**
   * Labels cover pulling, refreshing, loading, release, finish and failure, plus a last-update
   * line and second-floor prompt.
   */
  protected String mTextPulling = "下拉可以刷新";
  protected String mTextRefreshing = "正在刷新...";
  protected String mTextLoading = "正在加载...";
  protected String mTextRelease = "释放立即刷新";
  protected String mTextFinish = "刷新完成";
  protected String mTextFailed = "刷新失败";
  protected String mTextUpdate = "上次更新 M-d HH:mm";
  protected String mTextSecondary = "释放进入二楼";

    public CustomClassicHeader(Context context) {
        super(context);
    }

    public CustomClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
