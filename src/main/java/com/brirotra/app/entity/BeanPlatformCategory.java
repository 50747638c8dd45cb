/*
 * Plain mutable holder for one category tab: a numeric id, its label, and the URL requested for
 * that tab; every field is read and written through its own getter and setter.
 */
package com.brirotra.app.entity;

/**
 * A category tab of a platform, built on the client.
 */
public class BeanPlatformCategory {

    private int id;
    private String name;
    private String requestUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
