/*
 * Two-field data holder with no logic: a daily profit as a double and an integer ranking position,
 * both 0 until their setters run.
 */
package com.brirotra.app.entity;

public class BeanTodayRed {

    private double todayRedProfit;
    private int ranckingPos;

    public int getRanckingPos() {
        return ranckingPos;
    }

    public void setRanckingPos(int ranckingPos) {
        this.ranckingPos = ranckingPos;
    }

    public double getTodayRedProfit() {
        return todayRedProfit;
    }

    public void setTodayRedProfit(double todayRedProfit) {
        this.todayRedProfit = todayRedProfit;
    }
}
