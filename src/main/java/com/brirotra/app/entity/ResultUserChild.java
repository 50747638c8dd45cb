package com.brirotra.app.entity;

/**
 * Data of ResultUser: the signed-in member and the token for later requests.
 */
public class ResultUserChild {

    private BeanUser member;
    private String token;

    public BeanUser getMember() {
        return member;
    }

    public void setMember(BeanUser member) {
        this.member = member;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
