/*
 * Holds four int counters for orders, each read and written through a plain getter and setter. All
 * four default to 0, and nothing ties them together.
 */
package com.brirotra.app.entity;

public class BeanOrderStatus {
    private int waitDelivery;
    /**
     * Despite its name, this value is an int counter like the other three, not a money amount.
     */
    private int redProfit;
    private int waitReceive;
    private int waitGroupDone;

    public int getWaitDelivery() {
        return waitDelivery;
    }

    public void setWaitDelivery(int waitDelivery) {
        this.waitDelivery = waitDelivery;
    }

    public int getRedProfit() {
        return redProfit;
    }

    public void setRedProfit(int redProfit) {
        this.redProfit = redProfit;
    }

    public int getWaitReceive() {
        return waitReceive;
    }

    public void setWaitReceive(int waitReceive) {
        this.waitReceive = waitReceive;
    }

    public int getWaitGroupDone() {
        return waitGroupDone;
    }

    public void setWaitGroupDone(int waitGroupDone) {
        this.waitGroupDone = waitGroupDone;
    }
}
