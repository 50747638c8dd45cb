/*
 * Models one JD goods item. Flat fields hold its name, link and 30-day order count, and four
 * nested holders cover images, prices, coupons and the shop. The image and coupon holders each
 * wrap a list, so the first image is reached through imageInfo, then imageList, then element 0,
 * and every step may be null or empty. None of the classes is Serializable.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * A JD goods of ResultPlatformJD.
 */
public class BeanJdProduct {

    private String skuName;
    private String materialUrl;
    /**
     * Reads 0 until set, the same as a real zero count.
     */
    private int inOrderCount30Days;
    private ImageInfoBean imageInfo;
    private PriceInfoBean priceInfo;
    private CouponInfoBean couponInfo;
    private ShopInfoBean shopInfo;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public int getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(int inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Null as a whole until set, so check imageInfo before reading its list.
     */
    public static class ImageInfoBean {

        private List<ImageListBean> imageList;

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }
    }

    /**
     * Declared directly in BeanJdProduct, not inside ImageInfoBean, so it is named
     * BeanJdProduct.ImageListBean.
     */
    public static class ImageListBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class PriceInfoBean {

        private double price;
        /**
         * Held as its own value, not computed here from price and couponList. If only one of them
         * is changed, the two can disagree.
         */
        private double lowestCouponPrice;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public void setLowestCouponPrice(double lowestCouponPrice) {
            this.lowestCouponPrice = lowestCouponPrice;
        }
    }

    public static class CouponInfoBean {

        /**
         * Null or empty when there is no coupon. Nothing here picks the best one among several.
         */
        private List<CouponListBean> couponList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }
    }

    /**
     * Like ImageListBean, it is a direct member of BeanJdProduct, not nested inside
     * CouponInfoBean.
     */
    public static class CouponListBean {

        /**
         * A double amount per coupon. It reads 0.0 until set.
         */
        private double discount;

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }

    /**
     * Only the shop name is kept.
     */
    public static class ShopInfoBean {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
