/*
 * Turns JD and PDD JSON responses into the app's shared product and category beans, and runs the
 * dialogs that send the user on to a platform's app or page. convertData and convertCateGory pick
 * a private parser by PlatformType, and for platforms other than JD and PDD they leave the product
 * list empty. showGetCouponDialog and showToOtherAppDialog show the same loading dialog and set up
 * its WebView through initWebView. That WebView's client opens non-http links in other apps, and a
 * 10 second timer closes the dialog if it is still showing. startJD builds the JD deep link used
 * by the coupon flow.
 */
package com.brirotra.app.ui.moudle.makemoney.util;

import static com.brirotra.app.ui.moudle.makemoney.cons.PlatformType.PLATFORM_JD;
import static com.brirotra.app.ui.moudle.makemoney.cons.PlatformType.PLATFORM_PDD;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.entity.BeanJdCategory;
import com.brirotra.app.entity.BeanJdProduct;
import com.brirotra.app.entity.BeanPddCategoryBean;
import com.brirotra.app.entity.BeanPddProduct;
import com.brirotra.app.entity.BeanPlatformCategory;
import com.brirotra.app.entity.BeanPlatformProduct;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultPddProduct;
import com.brirotra.app.entity.ResultPlatformJD;
import com.brirotra.app.entity.ResultPlatformProduct;
import com.brirotra.app.entity.ResultShareLink;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.moudle.makemoney.cons.PlatformType;
import com.brirotra.app.ui.publics.WebViewActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.widget.HorizontalCircleView;

import java.util.ArrayList;
import java.util.List;

public class PlatformUtil {
    /**
     * Always returns a result with code 200 and a non-null list, even when the body fails to
     * parse; the list is filled only for JD and PDD.
     */
    public static ResultPlatformProduct convertData(String body, PlatformType currentPlatform) {
        ResultPlatformProduct result = new ResultPlatformProduct();
        result.setCode(200);
        ArrayList<BeanPlatformProduct> list = new ArrayList<>();
        result.setData(list);

        if (currentPlatform == PLATFORM_JD) {
            convertJd(result, body);
        } else if (currentPlatform == PLATFORM_PDD) {

            convertPDD(result, body);
        }
        return result;

    }



    /**
     * Converts PDD goods, whose price and discount fields are integers divided by 100: a min group
     * price of 1999 and a coupon discount of 500 become 19.99 and 5.0, and the coupon price is
     * their difference, about 14.99. All three values then go through TextUtil.ceilTwoDecimals.
     */
    private static void convertPDD(ResultPlatformProduct result, String body) {
        ResultPddProduct resultPlatformPDD = JsonUtil.getInstance().fromJson(body, ResultPddProduct.class);
        if (resultPlatformPDD != null) {
            BeanPddProduct bean = resultPlatformPDD.getData();
            if (bean != null) {
                String id = bean.getListId();
                // Goods come from goodsList, or from list when goodsList is absent; the list id
                // goes into the result message before the null check, so it is set even when there
                // are no goods.
                List<BeanPddProduct.GoodsListBean> list = bean.getGoodsList() == null ? bean.getList() : bean.getGoodsList();
                result.setMessage(id);
                if (list == null) return;
                for (BeanPddProduct.GoodsListBean productPDD : list) {
                    BeanPlatformProduct product = new BeanPlatformProduct();
                    product.setProductName(productPDD.getGoodsName());
                    product.setImgUrl(productPDD.getGoodsImageUrl());
                    double discount = ((double) productPDD.getCouponDiscount()) / 100;
                    double normalPrice = ((double) productPDD.getMinGroupPrice()) / 100;
                    product.setNormalPrice(TextUtil.ceilTwoDecimals(normalPrice));
                    product.setCouponPrice(TextUtil.ceilTwoDecimals(normalPrice - discount));
                    product.setCouponAmount(TextUtil.ceilTwoDecimals(discount));
                    // The goodsSign kept in shareLink and the searchId set below are what
                    // showGetCouponDialog later sends for PDD products.
                    product.setShareLink(productPDD.getGoodsSign());
                    product.setSearchId(bean.getSearchId());
                    // PDD data carries no sales count here, so 0 makes the holder hide its sales
                    // label.
                    product.setSellNum(0);
                    product.setListId(bean.getListId());
                    product.setShopName(productPDD.getMallName());
                    result.getData().add(product);

                }
            }
        }
    }

    /**
     * Converts JD products. Nested image, price, coupon and shop info are each optional; a product
     * missing one keeps the bean's defaults for those fields but is still added.
     */
    private static void convertJd(ResultPlatformProduct result, String body) {
        ResultPlatformJD resultPlatformJD = JsonUtil.getInstance().fromJson(body, ResultPlatformJD.class);
        if (resultPlatformJD != null && resultPlatformJD.getData() != null) {

            for (BeanJdProduct productJD : resultPlatformJD.getData()) {
                BeanPlatformProduct product = new BeanPlatformProduct();
                product.setProductName(productJD.getSkuName());
                if (productJD.getImageInfo() != null
                        && productJD.getImageInfo().getImageList() != null
                        && productJD.getImageInfo().getImageList().size() > 0) {
                    // Only the first image is used here, and below only the first coupon's
                    // discount.
                    product.setImgUrl(productJD.getImageInfo().getImageList().get(0).getUrl());
                }

                if (productJD.getPriceInfo() != null) {
                    product.setNormalPrice(productJD.getPriceInfo().getPrice());
                    product.setCouponPrice(productJD.getPriceInfo().getLowestCouponPrice());
                }
                if (productJD.getCouponInfo() != null
                        && productJD.getCouponInfo().getCouponList() != null
                        && productJD.getCouponInfo().getCouponList().size() > 0) {
                    product.setCouponAmount(productJD.getCouponInfo().getCouponList().get(0).getDiscount());
                }

                // materialUrl becomes the shareLink sent as productLink when fetching a JD coupon
                // link.
                product.setShareLink(productJD.getMaterialUrl());
                product.setSellNum(productJD.getInOrderCount30Days());
                if (productJD.getShopInfo() != null) {
                    product.setShopName(productJD.getShopInfo().getShopName());
                }
                result.getData().add(product);
            }
        }
    }


    /**
     * When the platform defines cateGoryFirstUrl, a synthetic category with id -2 and that URL is
     * put first. The parsed categories follow with an empty request URL, so only the synthetic
     * entry carries one.
     */
    public static List<BeanPlatformCategory> convertCateGory(String body, PlatformType currentPlatform) {
        ArrayList<BeanPlatformCategory> list = new ArrayList<>();
        if (!StringUtils.isEmpty(currentPlatform.cateGoryFirstUrl)) {
            BeanPlatformCategory category = new BeanPlatformCategory();
            category.setId(-2);
            category.setName(currentPlatform.cateGoryFirstTitle);
            category.setRequestUrl(currentPlatform.cateGoryFirstUrl);
            list.add(category);
        }

        if (currentPlatform == PLATFORM_JD) {
            convertJdCateGorys(list, body);
        } else if (currentPlatform == PLATFORM_PDD) {

            convertPDDCateGorys(list, body);
        }

        return list;
    }

    /**
     * The body is parsed as a generic ResultObject first, and its data field is then converted to
     * BeanPddCategoryBean; a missing or empty goodsCatsList adds nothing.
     */
    private static void convertPDDCateGorys(ArrayList<BeanPlatformCategory> list, String body) {
        ResultObject resultObject = JsonUtil.getInstance().fromJson(body, ResultObject.class);
        if (resultObject == null) return;
        BeanPddCategoryBean bean = JsonUtil.getInstance().convert(resultObject.getData(), BeanPddCategoryBean.class);
        if (bean != null) {
            List<BeanPddCategoryBean.PddCategory> cateGorys = bean.getGoodsCatsList();
            if (cateGorys != null && cateGorys.size() > 0) {
                for (BeanPddCategoryBean.PddCategory c : cateGorys) {
                    BeanPlatformCategory category = new BeanPlatformCategory();
                    category.setId(c.getCatId());
                    category.setName(c.getCatName());
                    category.setRequestUrl("");
                    list.add(category);
                }
            }
        }
    }

    /**
     * JD categories arrive as an untyped list, so each element is converted to BeanJdCategory one
     * at a time, keeping the response order.
     */
    private static void convertJdCateGorys(ArrayList<BeanPlatformCategory> list, String body) {
        ResultList resultList = JsonUtil.getInstance().fromJson(body, ResultList.class);
        if (resultList != null) {
            List cateGorys = resultList.getData();
            if (cateGorys != null && cateGorys.size() > 0) {
                for (Object c : cateGorys) {
                    BeanJdCategory cate = JsonUtil.getInstance().convert(c, BeanJdCategory.class);
                    BeanPlatformCategory category = new BeanPlatformCategory();
                    category.setId(cate.getId());
                    category.setName(cate.getName());
                    category.setRequestUrl("");
                    list.add(category);
                }
            }
        }
    }


    /**
     * Shows the loading dialog and asks the platform's jumpUrl for a share link. Once the request
     * ends and at least 3 seconds have passed since startTime, it either opens the JD app or loads
     * the link in the dialog's WebView.
     */
    public static void showGetCouponDialog(BaseActivity mActivity,
                                           BeanPlatformProduct product,
                                           PlatformType currentPlatform) {
        View dialogView = View.inflate(mActivity, R.layout.dialog_to_ther_platform, null);
        HorizontalCircleView circleView = dialogView.findViewById(R.id.horizonCircleView);
        ImageView ic = dialogView.findViewById(R.id.ic_platform);
        ic.setBackground(mActivity.getBaseDrawable(currentPlatform.drawableRes));
        long startTime = System.currentTimeMillis();
        WebView webView = dialogView.findViewById(R.id.webView);

        Dialog platformDialog = DialogHelper.getInstance().createDialog(mActivity, dialogView, mActivity.getScreenHeight());
        circleView.startAnimation();

        // An empty fallback URL means the 10 second timer in initWebView shows a retry toast
        // instead of opening a page.
        initWebView(mActivity, webView, platformDialog, "");

        // Every request sends clientSource 3. JD adds the product's shareLink as productLink, and
        // PDD adds searchId and the shareLink as goodsSign, which is what the converters stored.
        GetRequest request = OkGo.get(currentPlatform.jumpUrl)
                .params("clientSource", 3);

        if (currentPlatform == PLATFORM_JD) {
            request.params("productLink", product.getShareLink());
        } else if (currentPlatform == PLATFORM_PDD) {
            request.params("searchId", product.getSearchId());
            request.params("goodsSign", product.getShareLink());
        }
        request.execute(new ResultCallback<ResultShareLink>() {

            // Filled by onSuccess and read in onFinish, which OkGo calls after onSuccess or
            // onError; it stays null when the request fails, which leads to the error toast.
            ResultShareLink body;

            @Override
            public void onFinish() {
                super.onFinish();

                // 至少展示 3 秒加载动画后再跳转
                if (System.currentTimeMillis() - startTime > 3000) {
                    onStartApp();
                } else {
                    // Waits out the rest of the 3 seconds: a request that finishes 1200 ms after
                    // startTime gives a delay of 3000 minus 1200, which is 1800 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    onStartApp();
                                }
                            });
                        }
                    },startTime+3000-System.currentTimeMillis());

                }
            }

            private void onStartApp() {
                // A usable link needs a body, its data and a non-empty shareLink. Otherwise only a
                // toast is shown, and the dialog stays open until the timer in initWebView closes
                // it.
                if (body != null && body.getData() != null && !StringUtils.isEmpty(body.getData().getShareLink())) {
                    if (currentPlatform == PlatformType.PLATFORM_JD) {
                        // JD dismisses the dialog before leaving, so the timer in initWebView
                        // finds it closed and does nothing.
                        platformDialog.dismiss();
                        startJD(body.getData().getShareLink(), mActivity);
                    } else {
                        Log.d("PlatfosrmUtil", "加载拼多多链接");
                        // The link is loaded in the WebView, whose client from initWebView hands
                        // any non-http redirect to another app and dismisses the dialog.
                        webView.loadUrl(body.getData().getShareLink());
                    }
                } else {
                    mActivity.doToast(mActivity.getString(R.string.str_error_get_coupon));
                }
            }

            @Override
            public void onSuccess(Response<ResultShareLink> response) {
                body = response.body();

            }
        });
    }

    /**
     * Places link as the url value inside the JD deep-link params string and passes the whole
     * string to SystemUtils.openApp.
     */
    public static void startJD(String link, BaseActivity activity) {

        String aim = "openApp.jdMobile://virtual?params={'category':'jump','des':'m','url':'" + link + "','keplerID':'0','keplerFrom':'1','kepler_param':{'source':'kepler-open','channel':''},'union_open':'union_cps'}";
        SystemUtils.openApp(aim, activity);
    }

    /**
     * Uses the same loading dialog as the coupon flow, but loads aim directly and also passes it
     * as the fallback URL. If the dialog is still up after 10 seconds, aim is opened in
     * WebViewActivity.
     */
    public static void showToOtherAppDialog(BaseActivity activity, String aim, @DrawableRes int iconRes) {
        View dialogView = View.inflate(activity, R.layout.dialog_to_ther_platform, null);
        HorizontalCircleView circleView = dialogView.findViewById(R.id.horizonCircleView);
        ImageView ic = dialogView.findViewById(R.id.ic_platform);
        ic.setBackground(activity.getBaseDrawable(iconRes));
        WebView webView = dialogView.findViewById(R.id.webView);
        Dialog platformDialog = DialogHelper.getInstance().createDialog(activity, dialogView, activity.getScreenHeight());
        circleView.startAnimation();
        initWebView(activity, webView, platformDialog, aim);
        Log.d("Platfsss11l", "加载平台网页: " + aim);
        webView.loadUrl(aim);
    }

    /**
     * Configures the dialog's WebView and starts the 10 second fallback timer; url is used only by
     * that timer.
     */
    private static void initWebView(BaseActivity mActivity, WebView webView, Dialog platformDialog, String url) {

        WebSettings settings = webView.getSettings();
        // 显示缩放按钮
        settings.setBuiltInZoomControls(true);
        // 开启 JavaScript支持
        settings.setJavaScriptEnabled(true);
        // 允许 JS 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 本地DOM存储
        settings.setDomStorageEnabled(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 使用宽视口
        settings.setUseWideViewPort(true);
        // 支持文件读取
        settings.setAllowFileAccess(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        // 启用插件
        settings.setPluginState(WebSettings.PluginState.ON);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NORMAL);
        // 设置编码
        settings.setDefaultTextEncodingName("utf-8");
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //使用数据库
        settings.setDatabaseEnabled(true);
        // getDir returns an app-private directory named database, creating it if needed; it serves
        // as the geolocation database path.
        String dir = mActivity.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(dir);
        // 本地DOM存储
        settings.setDomStorageEnabled(true);

        // 非 http 链接交给对应的应用打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Any URL not starting with http, which also covers https, is treated as an app
                // link. It is handed to SystemUtils.openApp, the dialog closes, and returning true
                // stops the WebView from loading it.
                if (!url.startsWith("http")) {
                    SystemUtils.openApp(url, mActivity);

                    platformDialog.dismiss();
                    return true;

                } else {
                    return false;
                }

            }
        });

        // 10 秒后弹窗仍在显示时关闭，并改用网页打开
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check means the timer acts only when neither a redirect
                        // nor the JD path has closed the dialog; an empty url gives the retry
                        // toast instead of a page.
                        if (platformDialog != null && platformDialog.isShowing()) {
                            platformDialog.dismiss();
                            if (StringUtils.isEmpty(url)) {
                                mActivity.doToast("请重试");
                            } else {
                                WebViewActivity.start(mActivity, url);
                            }
                        }

                    }
                });

            }
        }, 10000);



    }


}
