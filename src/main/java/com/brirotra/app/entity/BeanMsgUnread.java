/*
 * Holds two unread counts as ints, read and written through plain getters and setters. Both
 * default to 0 and are stored without any range check.
 */
package com.brirotra.app.entity;

public class BeanMsgUnread {
    private int systemNotice;
    private int memberMessageCount;

    public int getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(int systemNotice) {
        this.systemNotice = systemNotice;
    }

    public int getMemberMessageCount() {
        return memberMessageCount;
    }

    public void setMemberMessageCount(int memberMessageCount) {
        this.memberMessageCount = memberMessageCount;
    }
}
