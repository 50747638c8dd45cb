/*
 * Mutable data holder for a team summary: four trading figures, a nested MemberBean describing one
 * member, a parent name and two counts. It has no logic: each getter returns the field as last
 * set, and fields never set stay at 0, 0.0 or null. MemberBean is a static nested class, so it can
 * be created without a BeanTeam instance.
 */
package com.brirotra.app.entity;

public class BeanTeam {

    /**
     * These four doubles default to 0.0, so a figure that was never set cannot be told apart from
     * a real zero.
     */
    private double todayTeamTrading,thisWeekTrading,lastWeekTrading,totalTeamTrading;
    /**
     * Stays null until setMember is called, so callers of getMember must handle null before
     * reading member fields.
     */
    private MemberBean member;

    private String parentName;
    /**
     * parentName and these two counts match the BEAN_USER columns PARENT_NAME, FIRST_CHILE_COUNT
     * and GRAND_SON_COUNT by name and type, so values copy across without conversion.
     */
    private int firstChileCount,grandSonCount;

    public double getTodayTeamTrading() {
        return todayTeamTrading;
    }

    public void setTodayTeamTrading(double todayTeamTrading) {
        this.todayTeamTrading = todayTeamTrading;
    }

    public double getThisWeekTrading() {
        return thisWeekTrading;
    }

    public void setThisWeekTrading(double thisWeekTrading) {
        this.thisWeekTrading = thisWeekTrading;
    }

    public double getLastWeekTrading() {
        return lastWeekTrading;
    }

    public void setLastWeekTrading(double lastWeekTrading) {
        this.lastWeekTrading = lastWeekTrading;
    }

    public double getTotalTeamTrading() {
        return totalTeamTrading;
    }

    public void setTotalTeamTrading(double totalTeamTrading) {
        this.totalTeamTrading = totalTeamTrading;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getFirstChileCount() {
        return firstChileCount;
    }

    public void setFirstChileCount(int firstChileCount) {
        this.firstChileCount = firstChileCount;
    }

    public int getGrandSonCount() {
        return grandSonCount;
    }

    public void setGrandSonCount(int grandSonCount) {
        this.grandSonCount = grandSonCount;
    }

    /**
     * Many of its fields share names and types with BeanUserDao columns, such as username, mobile,
     * invitationCode and wxAppOpenid. Here, though, id is a String while the ID column there is an
     * int, so moving an id between the two needs a parse that fails on non-numeric text.
     */
    public static class MemberBean {
        private String id;
        private int pid;
        private String username;
        private String mobile;
        private String icon;
        /**
         * Both balances are plain doubles with no rounding here, so sums of them carry binary
         * floating-point error.
         */
        private double groupBalance, platformBalance;
        private String invitationCode;
        private int level;
        /**
         * Kept as a String rather than a date type, so this class neither checks nor parses its
         * format.
         */
        private String createTime;
        private int newGiftTime;
        private String wxAppOpenid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public double getGroupBalance() {
            return groupBalance;
        }

        public void setGroupBalance(double groupBalance) {
            this.groupBalance = groupBalance;
        }

        public double getPlatformBalance() {
            return platformBalance;
        }

        public void setPlatformBalance(double platformBalance) {
            this.platformBalance = platformBalance;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNewGiftTime() {
            return newGiftTime;
        }

        public void setNewGiftTime(int newGiftTime) {
            this.newGiftTime = newGiftTime;
        }

        public String getWxAppOpenid() {
            return wxAppOpenid;
        }

        public void setWxAppOpenid(String wxAppOpenid) {
            this.wxAppOpenid = wxAppOpenid;
        }
    }
}
