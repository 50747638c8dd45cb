package com.brirotra.app.entity;

/**
 * Data of ResultToken. tokenHead + token is the value of the Authorization header.
 */
public class BeanToken {

    private String tokenHead;
    private String token;

    public String getTokenHead() {
        return tokenHead;
    }

    public void setTokenHead(String tokenHead) {
        this.tokenHead = tokenHead;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
