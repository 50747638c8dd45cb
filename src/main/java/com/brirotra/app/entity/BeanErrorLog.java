/*
 * Holds one error-log record for local storage, with one field per column of the BEAN_ERROR_LOG
 * table. BeanErrorLogDao builds instances from cursor rows through the full constructor or the
 * setters, and reads them back through the getters when binding insert and update statements. The
 * field order here matches the column order the DAO uses.
 */
package com.brirotra.app.entity;

public class BeanErrorLog {
    /**
     * Primary key, stored in the "_id" column. After an insert,
     * BeanErrorLogDao.updateKeyAfterInsert overwrites it with the new row id.
     */
    private long scid;

    private String versionCode;

    private String versionName;

    /**
     * A primitive long, so it is never null; the matching ERR_TIME column is declared NOT NULL.
     */
    private long errTime;

    private String deviceName;

    private String deviceVersion;

    private String errInfo;

    /**
     * Kept as an int in the NOT NULL column IS_UPLOAD; without a setter call it defaults to 0.
     */
    private int isUpload;

    /**
     * Argument order is the order in which BeanErrorLogDao.readEntity reads cursor columns 0 to 7,
     * so the two must change together.
     */
    public BeanErrorLog(long scid, String versionCode, String versionName, long errTime, String deviceName, String deviceVersion, String errInfo, int isUpload) {
        this.scid = scid;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.errTime = errTime;
        this.deviceName = deviceName;
        this.deviceVersion = deviceVersion;
        this.errInfo = errInfo;
        this.isUpload = isUpload;
    }

    /**
     * Leaves every field at its Java default: scid and errTime are 0, isUpload is 0 and the
     * strings are null.
     */
    public BeanErrorLog() {
    }

    public long getScid() {
        return scid;
    }

    public void setScid(long scid) {
        this.scid = scid;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getErrTime() {
        return errTime;
    }

    public void setErrTime(long errTime) {
        this.errTime = errTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getErrInfo() {
        return this.errInfo;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public int getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
