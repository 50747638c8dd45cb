/*
 * Wraps the PDD category list in a single field. Each entry has an int id and a name.
 */
package com.brirotra.app.entity;

import java.util.List;

/**
 * PDD categories, converted from the data of a raw ResultObject.
 */
public class BeanPddCategoryBean {

    /**
     * Null until set, so callers must handle null as well as an empty list.
     */
    private List<PddCategory> goodsCatsList;

    public List<PddCategory> getGoodsCatsList() {
        return goodsCatsList;
    }

    public void setGoodsCatsList(List<PddCategory> goodsCatsList) {
        this.goodsCatsList = goodsCatsList;
    }

    public static class PddCategory {

        /**
         * Reads 0 until set, which cannot be told apart from a real id of 0.
         */
        private int catId;
        private String catName;

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }
    }
}
