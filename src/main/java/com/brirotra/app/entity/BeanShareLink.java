/*
 * Holds an app id and a share link as two strings, set and returned as given. Both stay null until
 * they are set.
 */
package com.brirotra.app.entity;

public class BeanShareLink {
    private String appId;
    private String shareLink;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
