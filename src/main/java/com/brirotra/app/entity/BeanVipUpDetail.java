/*
 * Holds one user's detailed record as the server returns it: ids and status codes, profile
 * strings, activity counters, balances and profits, and a pay-password flag. It has no logic
 * beyond getters and setters. Every field starts at its Java default (0, 0.0, false or null) until
 * a setter or a deserializer fills it. ResultVipUpDetail carries it as its payload, so field names
 * here are what incoming data has to match.
 */
package com.brirotra.app.entity;

/**
 * Describe:服务端用户详细实体
 */

public class BeanVipUpDetail {

    /**
     * Whole-number fields default to 0 when the response omits them, so a zero count cannot be
     * told apart from a missing one. targetTeamTrading is declared here as an int, while its
     * weekly counterpart weekTeamTrading is a double.
     */
    private int id, pid, status, location,newGiftTime,partner,level,readNewVideoCount, joinCount,shoppingCount, signInCount,weekJoinCount,
            weekShoppingCount, targetTeamTrading;
    /**
     * Times are kept as the raw strings received and are never parsed here. Any field the response
     * leaves out stays null, so callers must check before formatting or comparing them.
     */
    private String username, mobile, icon, invitationCode, createTime, updateTime,lastSignInTime,parterExpiredTime;
    /**
     * Money amounts are plain doubles that default to 0.0. Nothing here rounds or checks them;
     * values are stored exactly as set.
     */
    private double redBalance, groupBalance,totalGroupProfit,totalInterestProfit, platformBalance, totalRedPackage,interestProfit,weekTeamTrading;
    /**
     * Backing field for both accessor pairs below. Its is-prefixed name is why two getter and
     * setter spellings exist.
     */
    private boolean isPayPassword;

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

    public double getTotalGroupProfit() {
        return totalGroupProfit;
    }

    public void setTotalGroupProfit(double totalGroupProfit) {
        this.totalGroupProfit = totalGroupProfit;
    }

    public String getParterExpiredTime() {
        return parterExpiredTime;
    }

    public void setParterExpiredTime(String parterExpiredTime) {
        this.parterExpiredTime = parterExpiredTime;
    }

    /**
     * Reads the same flag as isIsPayPassword. Either accessor name reaches this one value.
     */
    public boolean isPayPassword() {
        return isPayPassword;
    }

    /**
     * Writes the same field as setIsPayPassword, so the last call of either setter wins.
     */
    public void setPayPassword(boolean payPassword) {
        isPayPassword = payPassword;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public int getNewGiftTime() {
        return newGiftTime;
    }

    public void setNewGiftTime(int newGiftTime) {
        this.newGiftTime = newGiftTime;
    }

    public double getInterestProfit() {
        return interestProfit;
    }

    public void setInterestProfit(double interestProfit) {
        this.interestProfit = interestProfit;
    }

    public int getReadNewVideoCount() {
        return readNewVideoCount;
    }

    public void setReadNewVideoCount(int readNewVideoCount) {
        this.readNewVideoCount = readNewVideoCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public int getWeekJoinCount() {
        return weekJoinCount;
    }

    public void setWeekJoinCount(int weekJoinCount) {
        this.weekJoinCount = weekJoinCount;
    }

    public int getWeekShoppingCount() {
        return weekShoppingCount;
    }

    public void setWeekShoppingCount(int weekShoppingCount) {
        this.weekShoppingCount = weekShoppingCount;
    }

    /**
     * The target is an int, so comparing it with getWeekTeamTrading widens it to double. For
     * example, a target of 1000 compared with 999.5 gives false for reaching it.
     */
    public int getTargetTeamTrading() {
        return targetTeamTrading;
    }

    /**
     * Weekly amount that pairs with getTargetTeamTrading. It is a double and may hold fractions.
     */
    public double getWeekTeamTrading() {
        return weekTeamTrading;
    }

    public void setWeekTeamTrading(double weekTeamTrading) {
        this.weekTeamTrading = weekTeamTrading;
    }

    public void setTargetTeamTrading(int targetTeamTrading) {
        this.targetTeamTrading = targetTeamTrading;
    }

    /**
     * Raw string as received, or null if never set. Nothing here checks its format.
     */
    public String getLastSignInTime() {
        return lastSignInTime;
    }

    public void setLastSignInTime(String lastSignInTime) {
        this.lastSignInTime = lastSignInTime;
    }

    /**
     * Second getter for isPayPassword. It lets code that expects the isIsPayPassword property name
     * read the same value.
     */
    public boolean isIsPayPassword() {
        return isPayPassword;
    }

    /**
     * Second setter for the same flag. Calling it or setPayPassword has the same effect.
     */
    public void setIsPayPassword(boolean isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

}
