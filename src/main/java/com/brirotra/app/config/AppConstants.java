/*
 * Holds app-wide settings as static fields: a base address, an app id, two request codes, a cache
 * timeout, a display flag and many string keys.
 */
package com.brirotra.app.config;

/**
 * 应用全局常量定义
 */
public class AppConstants {

	/**
	 * Every field here is public static and not final, so any code can reassign it at runtime and
	 * every later reader sees the new value.
	 */
	public static String emptyValue = "";

	public static String apiBaseUrl = "https://shopapp.shopsite.example/qy/pdsv";

	public static String webPathKey = "web_path";

	public static String wechatAppId = "YOUR_WECHAT_APP_ID";

	public static int requestCodeAddress = 511;

	public static String appBeanKey = "app_bean";

	public static String deviceBeanKey = "device_bean";

	public static String deviceIdKey = "device_id";

	public static long cacheTimeout = 4200000L;

	public static String weichatCodeKey = "weichat_code";

	public static String weichatSuccessKey = "weichat_success";

	public static String weichatInfoKey = "weichatInfo";

	public static String isFromMainKey = "is_from_main";

	public static String joinMemberUrlKey = "join_member_url";

	public static String addressDetailKey = "address_detail";

	public static String productDetailKey = "product_detail";

	public static String isReturnAddressKey = "is_return_address";

	public static String orderListFragmentKey = "order_list_fragment";

	public static String orderListSourceTypeKey = "order_list_source_type";

	/**
	 * The value itself contains the single quotes, so a lookup must use this field rather than a
	 * retyped name without them.
	 */
	public static String orderNormalStartKey = "'order_normal_start'";

	public static String orderNoKey = "order_no";

	public static String orderBeanKey = "ORDER_BEAN";

	public static String payResultKey = "pay_result";

	public static int requestCodeOrder = 611;

	public static String webUrlKey = "web_url";

	public static String webShowHideKey = "web_show_hide";

	public static boolean isShowServiceButton = true;

	public static String isShowNotRefundKey = "is_show_not_refund";

	public static String isShowGuideKey = "is_show_guide";
}
