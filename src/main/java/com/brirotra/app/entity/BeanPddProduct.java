/*
 * Holds one page of PDD goods: listId, searchId and two list fields with the same element type.
 * Each element carries a name, an image link, goodsSign, a mall name and two amounts. Nothing here
 * chooses between the two lists, so the fallback is up to the caller.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * Data of ResultPddProduct. Goods come in goodsList, or in list when goodsList is missing.
 */
public class BeanPddProduct {

    private String listId;
    private String searchId;
    private List<GoodsListBean> goodsList;
    /**
     * For example, when goodsList is null and list holds 20 items, a reader using getGoodsList
     * alone shows nothing, while checking getList next yields the 20.
     */
    private List<GoodsListBean> list;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsListBean> getList() {
        return list;
    }

    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    /**
     * couponDiscount and minGroupPrice are in cents.
     */
    public static class GoodsListBean {

        private String goodsName;
        private String goodsImageUrl;
        /**
         * Kept as an opaque String with no checks.
         */
        private String goodsSign;
        private String mallName;
        /**
         * A long holds the cent amounts exactly. For example, minGroupPrice 1990 and
         * couponDiscount 500 read as 19.90 and 5.00 after dividing by 100, and as 14.90 when the
         * discount is subtracted.
         */
        private long couponDiscount;
        private long minGroupPrice;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public long getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(long couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public long getMinGroupPrice() {
            return minGroupPrice;
        }

        public void setMinGroupPrice(long minGroupPrice) {
            this.minGroupPrice = minGroupPrice;
        }
    }
}
