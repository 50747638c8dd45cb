/*
 * Holds one balance change record as plain fields with getters and setters. It is not
 * Serializable, so it cannot be passed whole as a Serializable Intent extra.
 */
package com.brirotra.app.entity;

/**
 * One entry of ResultBalanceList.
 */
public class BeanBalanceDetail {

    private double amount;
    /**
     * Kept as a String, so any date parsing or formatting is left to the caller.
     */
    private String createTime;
    private double depositRate;
    private String note;
    /**
     * optType and sourceType are bare int codes with no meanings defined here. Each reads 0 until
     * set.
     */
    private int optType;
    private int sourceType;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(double depositRate) {
        this.depositRate = depositRate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
