package com.brirotra.app.entity;

/**
 * Describe:微信支付返回
 */

public class ResultWeiChatPay extends ResultObject<BeanWeiChat> {
}
