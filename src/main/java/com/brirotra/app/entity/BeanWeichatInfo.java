/*
 * Holds the WeChat profile fields openid, nickname, headimgurl and unionid as plain strings, and
 * is Serializable so it can be placed in an Intent extra; each stays null until set.
 */
package com.brirotra.app.entity;

import java.io.Serializable;

/**
 * Data of ResultWeichatInfo: the WeChat user. It travels between screens in an Intent.
 */
public class BeanWeichatInfo implements Serializable {

    /**
     * openid and unionid are kept as separate values; nothing here checks either or links them.
     */
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
