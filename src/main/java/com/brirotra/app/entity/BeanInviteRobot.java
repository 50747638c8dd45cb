/*
 * Holds one member-style record with identity fields, several balances and trading totals, and
 * join counters. Every field is read and written through a direct getter and setter, with no
 * validation, defaults or derived values. Related totals, such as the monthly and overall team
 * trading, are set separately and are never computed from one another here.
 */
package com.brirotra.app.entity;

public class BeanInviteRobot {
    /**
     * id is a String, while pid is an int, so the two cannot be compared without conversion.
     */
    private String id;
    private int pid;
    private String username;
    private String mobile;
    /**
     * Kept as a raw int; no code here maps it to named states.
     */
    private int status;
    private String icon;
    /**
     * Money-like amounts are doubles, so they are binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004, not exactly 0.3.
     */
    private double balance;
    private double redBalance;
    private double groupBalance;
    private double platformBalance;
    private int level;
    private int joinTimes;
    private double totalTrading;
    /**
     * An int, not a boolean; every int value is accepted as given.
     */
    private int isrobot;
    /**
     * Held as text and never parsed here, so its format is whatever the caller supplies.
     */
    private String createTime;
    private int isPartner;
    /**
     * This month's and last month's values are not added into totalTeamTrading here; each is set
     * on its own.
     */
    private double thisMonthTeamTrading;
    private double lastMonthTeamTrading;
    private double totalTeamTrading;
    /**
     * Stored apart from joinTimes, with no check that it does not exceed joinTimes.
     */
    private int joinSuccessTimes;
    private double totalLuckyTrading;
    private int newGiftTime;
    /**
     * The group counters follow the same rule: each is set directly and none is derived from the
     * member's own counters.
     */
    private int groupTotalJoinSuccessTimes;
    private double groupTotalLuckyTrading;
    private int groupTotalJoinTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    /**
     * Returns the raw int exactly as stored, with no conversion to a boolean.
     */
    public int getIsrobot() {
        return this.isrobot;
    }

    public void setIsrobot(int isrobot) {
        this.isrobot = isrobot;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsPartner() {
        return this.isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public double getThisMonthTeamTrading() {
        return this.thisMonthTeamTrading;
    }

    public void setThisMonthTeamTrading(double thisMonthTeamTrading) {
        this.thisMonthTeamTrading = thisMonthTeamTrading;
    }

    public double getLastMonthTeamTrading() {
        return this.lastMonthTeamTrading;
    }

    public void setLastMonthTeamTrading(double lastMonthTeamTrading) {
        this.lastMonthTeamTrading = lastMonthTeamTrading;
    }

    public double getTotalTeamTrading() {
        return this.totalTeamTrading;
    }

    public void setTotalTeamTrading(double totalTeamTrading) {
        this.totalTeamTrading = totalTeamTrading;
    }

    public int getJoinSuccessTimes() {
        return this.joinSuccessTimes;
    }

    public void setJoinSuccessTimes(int joinSuccessTimes) {
        this.joinSuccessTimes = joinSuccessTimes;
    }

    public double getTotalLuckyTrading() {
        return this.totalLuckyTrading;
    }

    public void setTotalLuckyTrading(double totalLuckyTrading) {
        this.totalLuckyTrading = totalLuckyTrading;
    }

    public int getNewGiftTime() {
        return this.newGiftTime;
    }

    public void setNewGiftTime(int newGiftTime) {
        this.newGiftTime = newGiftTime;
    }

    public int getGroupTotalJoinSuccessTimes() {
        return this.groupTotalJoinSuccessTimes;
    }

    public void setGroupTotalJoinSuccessTimes(int groupTotalJoinSuccessTimes) {
        this.groupTotalJoinSuccessTimes = groupTotalJoinSuccessTimes;
    }

    public double getGroupTotalLuckyTrading() {
        return this.groupTotalLuckyTrading;
    }

    public void setGroupTotalLuckyTrading(double groupTotalLuckyTrading) {
        this.groupTotalLuckyTrading = groupTotalLuckyTrading;
    }

    public int getGroupTotalJoinTimes() {
        return this.groupTotalJoinTimes;
    }

    public void setGroupTotalJoinTimes(int groupTotalJoinTimes) {
        this.groupTotalJoinTimes = groupTotalJoinTimes;
    }
}
