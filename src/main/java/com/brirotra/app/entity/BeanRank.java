/*
 * Holds one leaderboard entry: icon, mobile and profit as received, plus a position number filled
 * in afterwards.
 */
package com.brirotra.app.entity;

/**
 * A rank of ResultRank. index is its place, set on the client.
 */
public class BeanRank {

    private String icon;
    private String mobile;
    private double profit;
    /**
     * Not part of the received data; it stays 0 until the caller assigns each entry its position,
     * so an unset entry reads as 0.
     */
    private int index;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
