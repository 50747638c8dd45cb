/*
 * Holds one invited friend's row: icon, username, lastValidOrderDate, profitForParent and
 * inviteActiveChild, with plain getters and setters.
 */
package com.brirotra.app.entity;

/**
 * An invited friend of ResultInviteFriendList.
 */
public class BeanInviteFriend {

    private String icon;
    private String username;
    /**
     * A String, so the date format is whatever was stored, and any parsing is left to the caller.
     */
    private String lastValidOrderDate;
    /**
     * profitForParent and inviteActiveChild read 0 until set, which cannot be told apart from a
     * real zero.
     */
    private double profitForParent;
    private int inviteActiveChild;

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

    public String getLastValidOrderDate() {
        return lastValidOrderDate;
    }

    public void setLastValidOrderDate(String lastValidOrderDate) {
        this.lastValidOrderDate = lastValidOrderDate;
    }

    public double getProfitForParent() {
        return profitForParent;
    }

    public void setProfitForParent(double profitForParent) {
        this.profitForParent = profitForParent;
    }

    public int getInviteActiveChild() {
        return inviteActiveChild;
    }

    public void setInviteActiveChild(int inviteActiveChild) {
        this.inviteActiveChild = inviteActiveChild;
    }
}
