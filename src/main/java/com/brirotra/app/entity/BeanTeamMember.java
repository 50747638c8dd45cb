/*
 * Holds one team member's display data: icon, username, join date as text, a count of joins and
 * two money totals. It is a plain holder with no checks, so any formatting happens in callers.
 */
package com.brirotra.app.entity;

/**
 * A team member of ResultTeamMember.
 */
public class BeanTeamMember {

    private String icon;
    private String username;
    /**
     * Kept as the string received, so it is never parsed or checked here, and sorting by it
     * compares text.
     */
    private String createTime;
    private int joinTimes;
    /**
     * Both totals are doubles and can carry binary rounding error, so round them when displaying.
     */
    private double totalTrading;
    private double totalRedPackage;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getJoinTimes() {
        return joinTimes;
    }

    public void setJoinTimes(int joinTimes) {
        this.joinTimes = joinTimes;
    }

    public double getTotalTrading() {
        return totalTrading;
    }

    public void setTotalTrading(double totalTrading) {
        this.totalTrading = totalTrading;
    }

    public double getTotalRedPackage() {
        return totalRedPackage;
    }

    public void setTotalRedPackage(double totalRedPackage) {
        this.totalRedPackage = totalRedPackage;
    }
}
