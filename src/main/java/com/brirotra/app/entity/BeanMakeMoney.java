/*
 * Holds one member's figures for a deposit and its returns, along with counters and score-like
 * ints and a creation time. Plain getters and setters read and write each field; the class
 * computes nothing. For example, todayProfit and depositProfitTotal are never derived from deposit
 * and annualizedRate here.
 */
package com.brirotra.app.entity;

public class BeanMakeMoney {

    /**
     * id is text, while memberId is an int.
     */
    private String id;
    private int memberId;
    /**
     * Doubles, so the amounts use binary floating point, and exact decimal values such as 0.1 are
     * not represented exactly.
     */
    private double deposit;
    private double depositProfitTotal;
    /**
     * Stored as given; whether it is a fraction or a percentage is not fixed by this code.
     */
    private double annualizedRate;
    private double todayProfit;
    private int consumptionTimes;
    private int shoppingJoin;
    /**
     * From here down to activeFraction, every value is an int and is stored without any range
     * check.
     */
    private int spendingPower;
    private int firstChild;
    private int secondChild;
    private int teamFraction;
    private int activeFraction;
    /**
     * Kept as a string and never parsed here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getDepositProfitTotal() {
        return depositProfitTotal;
    }

    public void setDepositProfitTotal(double depositProfitTotal) {
        this.depositProfitTotal = depositProfitTotal;
    }

    public double getAnnualizedRate() {
        return annualizedRate;
    }

    public void setAnnualizedRate(double annualizedRate) {
        this.annualizedRate = annualizedRate;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public int getConsumptionTimes() {
        return consumptionTimes;
    }

    public void setConsumptionTimes(int consumptionTimes) {
        this.consumptionTimes = consumptionTimes;
    }

    public int getShoppingJoin() {
        return shoppingJoin;
    }

    public void setShoppingJoin(int shoppingJoin) {
        this.shoppingJoin = shoppingJoin;
    }

    public int getSpendingPower() {
        return spendingPower;
    }

    public void setSpendingPower(int spendingPower) {
        this.spendingPower = spendingPower;
    }

    public int getFirstChild() {
        return firstChild;
    }

    public void setFirstChild(int firstChild) {
        this.firstChild = firstChild;
    }

    public int getSecondChild() {
        return this.secondChild;
    }

    public void setSecondChild(int secondChild) {
        this.secondChild = secondChild;
    }

    public int getTeamFraction() {
        return this.teamFraction;
    }

    public void setTeamFraction(int teamFraction) {
        this.teamFraction = teamFraction;
    }

    public int getActiveFraction() {
        return this.activeFraction;
    }

    public void setActiveFraction(int activeFraction) {
        this.activeFraction = activeFraction;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
