package com.brirotra.app.entity;

/**
 * A search word kept in the LOCAL_SEARCH_BEAN table by LocalSearchBeanDao, with the time it was searched.
 */
public class LocalSearchBean {

    private String searchKey;
    private long time;
    private Long id;

    public LocalSearchBean() {
    }

    public LocalSearchBean(String searchKey, long time, Long id) {
        this.searchKey = searchKey;
        this.time = time;
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
