/*
 * Carries one product row from an outside shopping platform in a single shape, so list code need
 * not care which source it came from. It is a plain mutable holder with a getter and setter per
 * field and no logic; numbers default to 0 and strings to null until set.
 */
package com.brirotra.app.entity;

/**
 * A platform goods of ResultPlatformProduct, converted from the JD or PDD goods.
 */
public class BeanPlatformProduct {

    private String productName;
    private String imgUrl;
    /**
     * Prices and the coupon amount are doubles, so sums or differences of them can show binary
     * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004; format them before display.
     */
    private double normalPrice;
    private double couponPrice;
    private double couponAmount;
    private String shareLink;
    /**
     * searchId and listId are kept as strings alongside the item; nothing here derives or checks
     * them.
     */
    private String searchId;
    private String listId;
    private String shopName;
    /**
     * An int count that stays 0 when never set, which reads the same as a real zero.
     */
    private int sellNum;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(double normalPrice) {
        this.normalPrice = normalPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }
}
