/*
 * Holds one withdrawal account as four plain fields with getters and setters and no checks.
 */
package com.brirotra.app.entity;

/**
 * A withdrawal account of ResultAccountList. accountType 0 is an Alipay account.
 */
public class BeanAccount {

    private String id;
    private String account;
    private String realName;
    /**
     * Reads 0 until set, which is the value the class comment gives to Alipay, so a missing type
     * cannot be told apart from an Alipay account.
     */
    private int accountType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
