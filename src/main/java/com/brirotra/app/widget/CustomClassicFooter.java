/*
 * Refresh footer for the SmartRefreshLayout library that takes all behaviour from ClassicsFooter;
 * both constructors just delegate to it.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class CustomClassicFooter extends ClassicsFooter {

  /**
   * Seven text fields declared here without initial values, so they hold null.
   */
  protected String  mTextPulling;
  protected String  mTextRefreshing;
  protected String  mTextLoading;
  protected String  mTextRelease;
  protected String  mTextFinish;
  protected String  mTextFailed;
  protected String  mTextNothing;

    public CustomClassicFooter(Context context) {
        super(context);
    }

    public CustomClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
