package com.brirotra.app.entity;

/**
 * A JD category, converted from an element of a raw ResultList.
 */
public class BeanJdCategory {

    private int id;
    private String name;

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
}
