/*
 * Holds the published version record: an int version number, a display name, release notes and a
 * download URL.
 */
package com.brirotra.app.entity;

/**
 * The published app version read from newVersion.json. version is compared with versionCode.
 */
public class NewVersion {

    /**
     * An int so it can be compared numerically with the installed versionCode; versionName is
     * display text only and is not compared, e.g. 12 beats 11 whatever the names say.
     */
    private int version;
    private String versionName;
    private String description;
    private String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
