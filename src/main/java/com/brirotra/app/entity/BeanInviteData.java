/*
 * Holds invite statistics: a total profit as a double and four int counters, read and written
 * through plain getters and setters. Nothing here derives one value from another.
 */
package com.brirotra.app.entity;

public class BeanInviteData {

    /**
     * The only fractional value; the rest are whole-number counts.
     */
    private double totalInviteProfit;
    private int inviteCount;
    /**
     * The three status counts are set separately, and no code checks that their sum equals
     * inviteCount.
     */
    private int statusNewCount;
    private int statusInProgressCount;
    private int statusDoneCount;

    public double getTotalInviteProfit() {
        return totalInviteProfit;
    }

    public void setTotalInviteProfit(double totalInviteProfit) {
        this.totalInviteProfit = totalInviteProfit;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getStatusNewCount() {
        return statusNewCount;
    }

    public void setStatusNewCount(int statusNewCount) {
        this.statusNewCount = statusNewCount;
    }

    public int getStatusInProgressCount() {
        return statusInProgressCount;
    }

    public void setStatusInProgressCount(int statusInProgressCount) {
        this.statusInProgressCount = statusInProgressCount;
    }

    public int getStatusDoneCount() {
        return statusDoneCount;
    }

    public void setStatusDoneCount(int statusDoneCount) {
        this.statusDoneCount = statusDoneCount;
    }
}
