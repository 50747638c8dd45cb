/*
 * Carries home-page settings: a share link, an invite-activity flag, two strings named after a
 * guide, and a nested InviteNewSettingBean of invite reward values. The getters and setters read
 * and write the fields with no validation or derived values. The nested bean is a separate object
 * that stays null until setInviteNewSetting is called.
 */
package com.brirotra.app.entity;

public class BeanHomeSetting {
    private String appShareLink;
    /**
     * A primitive boolean, so it reads false until it is set.
     */
    private boolean activityInviteNewMember;
    /**
     * Not created by this class; callers must check it for null before reading its values.
     */
    private InviteNewSettingBean inviteNewSetting;
    private String defaultGuirdWechat;
    private String defaultGuirdIcon;

    public String getAppShareLink() {
        return appShareLink;
    }

    public void setAppShareLink(String appShareLink) {
        this.appShareLink = appShareLink;
    }

    public boolean isActivityInviteNewMember() {
        return activityInviteNewMember;
    }

    public void setActivityInviteNewMember(boolean activityInviteNewMember) {
        this.activityInviteNewMember = activityInviteNewMember;
    }

    public InviteNewSettingBean getInviteNewSetting() {
        return inviteNewSetting;
    }

    public void setInviteNewSetting(InviteNewSettingBean inviteNewSetting) {
        this.inviteNewSetting = inviteNewSetting;
    }

    public String getDefaultGuirdWechat() {
        return defaultGuirdWechat;
    }

    public void setDefaultGuirdWechat(String defaultGuirdWechat) {
        this.defaultGuirdWechat = defaultGuirdWechat;
    }

    public String getDefaultGuirdIcon() {
        return defaultGuirdIcon;
    }

    public void setDefaultGuirdIcon(String defaultGuirdIcon) {
        this.defaultGuirdIcon = defaultGuirdIcon;
    }

    /**
     * Static, so it can be created and filled without an outer BeanHomeSetting instance.
     */
    public static class InviteNewSettingBean {
        /**
         * Amounts are held as doubles, and nothing here relates one value to another or checks
         * their range.
         */
        private double inviteProfit;
        private double inviteChildProfit;
        private double reOrderProfit;
        /**
         * Unlike the three double amounts, this value is an int.
         */
        private int reOrderMaxTime;

        public double getInviteProfit() {
            return inviteProfit;
        }

        public void setInviteProfit(double inviteProfit) {
            this.inviteProfit = inviteProfit;
        }

        public double getInviteChildProfit() {
            return inviteChildProfit;
        }

        public void setInviteChildProfit(double inviteChildProfit) {
            this.inviteChildProfit = inviteChildProfit;
        }

        public double getReOrderProfit() {
            return reOrderProfit;
        }

        public void setReOrderProfit(double reOrderProfit) {
            this.reOrderProfit = reOrderProfit;
        }

        public int getReOrderMaxTime() {
            return reOrderMaxTime;
        }

        public void setReOrderMaxTime(int reOrderMaxTime) {
            this.reOrderMaxTime = reOrderMaxTime;
        }
    }
}
