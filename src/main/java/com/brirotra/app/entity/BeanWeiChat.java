/*
 * Pairs a payment payload string with its order; ResultWeiChatPay carries it as data.
 */
package com.brirotra.app.entity;

public class BeanWeiChat {
    private String payJson;
    private BeanOrder order;

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public BeanOrder getOrder() {
        return order;
    }

    public void setOrder(BeanOrder order) {
        this.order = order;
    }
}
