/*
 * Holds the id, name, picture and redProfit of the order that a message refers to, as four plain
 * fields.
 */
package com.brirotra.app.entity;

/**
 * The order a message is about, parsed from BeanMsg.content.
 */
public class BeanMsgOrder {

    private String id;
    private String name;
    private String pic;
    /**
     * A double that reads 0.0 until set, so a missing value and a real zero look alike.
     */
    private double redProfit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getRedProfit() {
        return redProfit;
    }

    public void setRedProfit(double redProfit) {
        this.redProfit = redProfit;
    }
}
