/*
 * Holds the profile fields of a user detail reply, a subset of what the signed-in user object
 * holds: name, contact, balances, location, invitation code, level flags and totals. It carries no
 * id, token or team counts, so a copy from it can only update the fields both share, and the rest
 * of the user keeps its prior values. It is a plain holder with no logic or checks.
 */
package com.brirotra.app.entity;

/**
 * Data of ResultUserDetail. It is copied into BeanUser.
 */
public class BeanUserDetail {

    private String username;
    private String mobile;
    private String icon;
    private int pid;
    /**
     * The four balances and three totals are doubles; copying them unchanged keeps their exact
     * value, but adding them can still show binary rounding error.
     */
    private double balance;
    private double redBalance;
    private double groupBalance;
    private double platformBalance;
    /**
     * location and locationStr arrive together; keep them paired when copying so the code and its
     * text agree.
     */
    private int location;
    private String locationStr;
    private String invitationCode;
    /**
     * level and isPartner are carried but partner is not, so copying these two alone does not
     * change the user's getLevelType, which reads partner.
     */
    private int level;
    private int isPartner;
    /**
     * Its getter is isIsPayPassword while the user object's is getIsPayPassword, so a
     * field-by-field copy reads isIsPayPassword here and writes setIsPayPassword there.
     */
    private boolean isPayPassword;
    private int newGiftTime;
    private double totalGroupProfit;
    private double totalRedPackage;
    private double totalInterestProfit;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getRedBalance() {
        return redBalance;
    }

    public void setRedBalance(double redBalance) {
        this.redBalance = redBalance;
    }

    public double getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(double groupBalance) {
        this.groupBalance = groupBalance;
    }

    public double getPlatformBalance() {
        return platformBalance;
    }

    public void setPlatformBalance(double platformBalance) {
        this.platformBalance = platformBalance;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public boolean isIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(boolean isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public int getNewGiftTime() {
        return newGiftTime;
    }

    public void setNewGiftTime(int newGiftTime) {
        this.newGiftTime = newGiftTime;
    }

    public double getTotalGroupProfit() {
        return totalGroupProfit;
    }

    public void setTotalGroupProfit(double totalGroupProfit) {
        this.totalGroupProfit = totalGroupProfit;
    }

    public double getTotalRedPackage() {
        return totalRedPackage;
    }

    public void setTotalRedPackage(double totalRedPackage) {
        this.totalRedPackage = totalRedPackage;
    }

    public double getTotalInterestProfit() {
        return totalInterestProfit;
    }

    public void setTotalInterestProfit(double totalInterestProfit) {
        this.totalInterestProfit = totalInterestProfit;
    }
}
