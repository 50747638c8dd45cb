/*
 * Holds the guide teacher's icon, user name and WeChat id as three String fields with getters and
 * setters and no checks. Each reads null until set.
 */
package com.brirotra.app.entity;

/**
 * Data of ResultBeanGuirdTeacher: the guide teacher.
 */
public class BeanGuirdTeacher {

    private String icon;
    private String userName;
    private String wechat;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
