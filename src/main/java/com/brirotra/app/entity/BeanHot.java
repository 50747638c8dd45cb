package com.brirotra.app.entity;

/**
 * A hot search word of ResultHotList.
 */
public class BeanHot {

    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
