/*
 * Hosts an in-app browser that loads either an absolute URL or a path relative to the site URL,
 * taken from intent extras written by the start helpers. onCreate validates the extras and wires
 * back navigation. initWebView then configures the settings and attaches a chrome client and a
 * view client, and onCreate adjusts viewport settings for the chosen source before loading. A
 * page's geolocation request goes through a confirm dialog and, if needed, a runtime permission
 * request, with the pending origin and callback held in fields until onRequestPermissionsResult
 * answers. Links that do not start with http are passed to SystemUtils.openApp, and the screen
 * closes.
 */
package com.brirotra.app.ui.publics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.PermissionUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Web浏览器
 */
public class WebViewActivity extends BaseActivity implements CancelAdapt {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.progressbar)
    ProgressBar progressBar;
    @Bind(R.id.webview)
    WebView webview;
    /**
     * When true, onPageFinished injects script that hides the page's first back_icon element.
     */
    private boolean isHideBtn;
    /**
     * These two fields hold a geolocation request across the runtime-permission round trip. They
     * are set only when coarse location is not yet granted and are cleared once the request is
     * answered.
     */
    private String geoOrigin;
    private GeolocationPermissionsCallback geoCallback;

    //默认参数
    public static void start(BaseActivity mActivity, String webUrl) {
        // Loads an absolute URL with no path, and the bottom button stays shown.
        start(mActivity, webUrl, "", false);
    }

    //加载站点下的相对路径
    public static void startWebPath(BaseActivity mActivity, String webPath) {
        // An empty URL makes onCreate take the relative-path branch.
        start(mActivity, "", webPath, false);
    }

    /**
     * All three extras are written on every call. onCreate needs at least one of webUrl and
     * webPath to be non-empty.
     */
    public static void start(BaseActivity mActivity, String webUrl, String webPath, boolean isHideBtn) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra(AppConstants.webUrlKey, webUrl);
        intent.putExtra(AppConstants.webPathKey, webPath);
        intent.putExtra(AppConstants.webShowHideKey, isHideBtn);
        mActivity.startActivitys(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        String webUrl = getIntent().getStringExtra(AppConstants.webUrlKey);
        String webPath = getIntent().getStringExtra(AppConstants.webPathKey);
        isHideBtn = getIntent().getBooleanExtra(AppConstants.webShowHideKey, false);
        // With neither a URL nor a path there is nothing to load, so creation throws.
        if (StringUtils.isEmpty(webUrl) && StringUtils.isEmpty(webPath)) {
            throw new NullPointerException("url不能为空,WebViewActivity");
        }
        // The title bar's left button matches the back key handling in onKeyDown: it steps back in
        // page history first and closes only when there is no history.
        titleBar.mSetOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //网页能回退则回退，否则关闭页面
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });

        // initWebView sets wide viewport and overview mode to true. The path branch below
        // overrides both to false, so initWebView must run before it.
        initWebView();
        //是否已本地网页还是远程网页设置不同的缩放样式
        WebSettings mWebSettings = webview.getSettings();
        // A URL wins when both are given. For example, webUrl "" with webPath "userRule.html"
        // loads siteUrl + "/userRule.html".
        if (!StringUtils.isEmpty(webUrl)) {
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            webview.loadUrl(webUrl);
        } else if (!StringUtils.isEmpty(webPath)) {
            // For site pages, text zoom is pinned at 100 percent and wide viewport and overview
            // mode are turned off.
            mWebSettings.setTextZoom(100);
            mWebSettings.setUseWideViewPort(false);
            mWebSettings.setLoadWithOverviewMode(false);
            webview.loadUrl(UrlConfig.getInstance().siteUrl + "/" + webPath);
        }
    }

    private void initWebView() {
        WebSettings mWebSettings = webview.getSettings();
        // setSupportZoom(false) further down decides the result: pages cannot be zoomed even
        // though built-in controls are enabled here.
        mWebSettings.setBuiltInZoomControls(true);// 启动缩放功能
        mWebSettings.setJavaScriptEnabled(true);
        // Lets script open new windows on its own.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(false);    //不支持缩放
        //使用插件模式
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setCacheMode(WebSettings.LOAD_NORMAL);
        mWebSettings.setDefaultTextEncodingName("utf-8");

        //https 页面不加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(1);
        }
        //开启 database storage API 功能
        //和定位相关的设置
        mWebSettings.setDatabaseEnabled(true);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setGeolocationDatabasePath(dir);
        mWebSettings.setDomStorageEnabled(true);
        //设置Web视图
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Progress values from 0 to 100 go straight to the bar. The view client shows and
                // hides the bar.
                progressBar.setProgress(progress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Sends page console output to logcat under the WebViewActivitys tag, with the
                // source and line number.
                Log.d("WebViewActivitys", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }

            // Each prompt's callback must be answered once. It is answered at once if coarse
            // location is already granted, with a refusal on cancel, or later from
            // onRequestPermissionsResult.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissionsCallback callback) {
                //先问用户是否允许该网页定位，允许后等定位权限的结果再回复网页
                DialogHelper.getInstance().showConfirmDialogWithCancel(mActivity, "温馨提示", "允许", "拒绝", origin + "请求获取您的位置", new DialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only coarse location is checked, here and in the result handler,
                        // although fine and coarse are both requested. Granting coarse alone is
                        // enough.
                        if (PermissionUtil.hasPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                            return;
                        }
                        // Stored before the request so the permission result can answer this
                        // origin. A second prompt arriving before the result replaces the stored
                        // pair.
                        geoOrigin = origin;
                        geoCallback = callback;
                        PermissionUtil.requestPermissions(mActivity, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                }, new DialogHelper.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // The third argument, false, means the refusal is not kept, so the page
                        // can ask again.
                        callback.invoke(origin, false, false);
                    }
                });
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the title bar text.
                titleBar.mSetTitle(title);
            }
        });
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("WebViewActivitys", "url: " + url);
                // Any URL not starting with "http" (both http and https do) counts as an app link.
                // For example, "tel:123" goes to SystemUtils.openApp and this screen closes.
                // Returning true stops the WebView from loading it.
                if (!url.startsWith("http")) {
                    SystemUtils.openApp(url, mActivity);
                    finish();
                    return true;
                } else {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Hides the bar and scrolls to the top each time a page finishes loading.
                progressBar.setVisibility(View.GONE);
                webView.scrollTo(0, 0);
                if (isHideBtn) {//隐藏底部按钮
                    // The first load defines hideBottom in the page and the second calls it. If
                    // the page has no back_icon element, the call fails inside the page script.
                    webView.loadUrl("javascript:function hideBottom() { document.getElementsByClassName('back_icon')[0].style.display='none'}");
                    webView.loadUrl("javascript:hideBottom();");
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Shown again at each page start, because onPageFinished hid it.
                progressBar.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected boolean isSetBackButton() {
        // Returns false. Back handling for the title bar comes from the listener set in onCreate.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result answers a pending geolocation request, whatever the requestCode.
        // The page is told whether coarse location is now granted, and the callback is cleared so
        // it is answered only once.
        if (geoCallback != null) {
            geoCallback.invoke(geoOrigin, PermissionUtil.hasPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION), false);
            geoCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through web history first. Only when there is no history does
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Loads empty content, removes child views and destroys the WebView, then nulls the field.
        // The null check covers a field already cleared by unbind.
        super.onDestroy();
        if (webview != null) {
            webview.loadDataWithBaseURL(null, "", "text/html",  "utf-8", null);
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }
}
