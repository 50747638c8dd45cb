/*
 * Binds the web screen's title bar, progress bar and Tencent SDK WebView using explicit casts,
 * with no click handlers. unbind nulls the three fields.
 */
package com.brirotra.app.ui.publics;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (MyCustomTitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressBar'");
    // The webview field must be the Tencent SDK WebView type, or the cast fails when binding.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the webview field is null, which is why the activity's onDestroy checks it
    // before cleanup.
    target.titleBar = null;
    target.progressBar = null;
    target.webview = null;
  }
}
