package com.brirotra.app.entity;

/**
 * A row of the rank list: type 0 holds a BeanTodayRed, 1 a BeanRank, 2 a BeanProduct.
 */
public class BeanRankItem {

    private int type;
    private Object object;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
