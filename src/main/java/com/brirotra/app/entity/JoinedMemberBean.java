/*
 * Plain serializable holder for one group participant: id, icon, mobile, join number and join time
 * as text, and whether this member was the lucky one. Adding a field whose type is not
 * Serializable would make writing any object that holds these members throw
 * NotSerializableException.
 */
package com.brirotra.app.entity;

import java.io.Serializable;

/**
 * A member who joined a group. It is held by BeanProduct and BeanOrder, so it travels in an Intent too.
 */
public class JoinedMemberBean implements Serializable {

    private int id;
    private String icon;
    private String mobile;
    private String joinNo;
    private String joinTime;
    /**
     * Defaults to false; nothing here limits how many members of one list are marked lucky.
     */
    private boolean lucky;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public void setJoinNo(String joinNo) {
        this.joinNo = joinNo;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public boolean isLucky() {
        return lucky;
    }

    public void setLucky(boolean lucky) {
        this.lucky = lucky;
    }
}
