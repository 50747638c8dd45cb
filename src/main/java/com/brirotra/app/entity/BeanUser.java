/*
 * Holds the signed-in member's full profile: identity, token, balances, invitation and team
 * counts, deposit figures and activity stats. It is filled either through setters or through the
 * all-fields constructor, and it derives one value, the level type, from partner and level. No
 * field is checked or kept consistent with another; for example isPartner and partner are separate
 * ints and only partner feeds getLevelType. All money values are doubles.
 */
package com.brirotra.app.entity;

/**
 * The signed-in member. It is stored in the BEAN_USER table by BeanUserDao (constructor order = column order)
 * and is also the member of ResultUserChild.
 */
public class BeanUser {

    private int id;
    private String username;
    private String mobile;
    private int status;
    private String icon;
    private String createTime;
    private String updateTime;
    /**
     * Its accessors are getIsPayPassword and setIsPayPassword, so code that copies or maps this
     * flag must use those exact names.
     */
    private boolean isPayPassword;
    /**
     * The token is held in this object with the profile, so whatever persists the object persists
     * the token as well.
     */
    private String token;
    /**
     * An int parent id; an unset value reads as 0.
     */
    private int pid;
    /**
     * balance, redBalance, groupBalance and platformBalance are four separate doubles; nothing
     * here sums them or keeps them in step, and double arithmetic on money can show rounding error
     * such as 0.1 + 0.2 = 0.30000000000000004.
     */
    private double balance;
    private double redBalance;
    private double groupBalance;
    private double platformBalance;
    private String invitationCode;
    private int level;
    /**
     * An int, not a boolean, and distinct from partner below; getLevelType reads partner, so
     * setting only isPartner leaves the level type unchanged.
     */
    private int isPartner;
    private String parentName;
    private int firstChileCount;
    private int grandSonCount;
    /**
     * location is a numeric code and locationStr its text; the two are set independently and never
     * cross-checked.
     */
    private int location;
    private String locationStr;
    private String wxAppOpenid;
    private int newGiftTime;
    private double interestProfit;
    /**
     * deposit, depositProfitTotal, interestProfit and totalInterestProfit are stored values only;
     * none is computed from the others, e.g. depositProfitTotal is not worked out from deposit and
     * annualizedRate.
     */
    private double deposit;
    private double depositProfitTotal;
    private double annualizedRate;
    private double todayProfit;
    private int consumptionTimes;
    private int shoppingJoin;
    private int spendingPower;
    /**
     * firstChild and secondChild are kept apart from firstChileCount and grandSonCount above;
     * nothing ties the two pairs together, so updating one pair leaves the other as it was.
     */
    private int firstChild;
    private int secondChild;
    private int teamFraction;
    private int activeFraction;
    /**
     * Read by getLevelType: any value of 2 or more makes the level type 2 whatever level holds.
     */
    private int partner;
    private double totalRedPackage;
    private double totalInterestProfit;
    private double totalGroupProfit;

    /**
     * Leaves every field at its Java default (0, 0.0, false or null), so an object built this way
     * reads 0 for any number not later set, and getLevelType returns 0.
     */
    public BeanUser() {
    }

    /**
     * Takes all 40 fields positionally in field declaration order and assigns each to the field of
     * the same name. Many neighbours share a type, such as the run of ints from firstChild to
     * partner, so swapping two arguments still compiles; adding, removing or reordering a field
     * means changing this signature and every caller in the same order.
     */
    public BeanUser(int id, String username, String mobile, int status, String icon, String createTime, String updateTime, boolean isPayPassword, String token, int pid, double balance, double redBalance, double groupBalance, double platformBalance, String invitationCode, int level, int isPartner, String parentName, int firstChileCount, int grandSonCount, int location, String locationStr, String wxAppOpenid, int newGiftTime, double interestProfit, double deposit, double depositProfitTotal, double annualizedRate, double todayProfit, int consumptionTimes, int shoppingJoin, int spendingPower, int firstChild, int secondChild, int teamFraction, int activeFraction, int partner, double totalRedPackage, double totalInterestProfit, double totalGroupProfit) {
        this.id = id;
        this.username = username;
        this.mobile = mobile;
        this.status = status;
        this.icon = icon;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isPayPassword = isPayPassword;
        this.token = token;
        this.pid = pid;
        this.balance = balance;
        this.redBalance = redBalance;
        this.groupBalance = groupBalance;
        this.platformBalance = platformBalance;
        this.invitationCode = invitationCode;
        this.level = level;
        this.isPartner = isPartner;
        this.parentName = parentName;
        this.firstChileCount = firstChileCount;
        this.grandSonCount = grandSonCount;
        this.location = location;
        this.locationStr = locationStr;
        this.wxAppOpenid = wxAppOpenid;
        this.newGiftTime = newGiftTime;
        this.interestProfit = interestProfit;
        this.deposit = deposit;
        this.depositProfitTotal = depositProfitTotal;
        this.annualizedRate = annualizedRate;
        this.todayProfit = todayProfit;
        this.consumptionTimes = consumptionTimes;
        this.shoppingJoin = shoppingJoin;
        this.spendingPower = spendingPower;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.teamFraction = teamFraction;
        this.activeFraction = activeFraction;
        this.partner = partner;
        this.totalRedPackage = totalRedPackage;
        this.totalInterestProfit = totalInterestProfit;
        this.totalGroupProfit = totalGroupProfit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(boolean isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getRedBalance() {
        return redBalance;
    }

    public void setRedBalance(double redBalance) {
        this.redBalance = redBalance;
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

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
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

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public String getWxAppOpenid() {
        return wxAppOpenid;
    }

    public void setWxAppOpenid(String wxAppOpenid) {
        this.wxAppOpenid = wxAppOpenid;
    }

    public int getNewGiftTime() {
        return newGiftTime;
    }

    public void setNewGiftTime(int newGiftTime) {
        this.newGiftTime = newGiftTime;
    }

    public double getInterestProfit() {
        return interestProfit;
    }

    public void setInterestProfit(double interestProfit) {
        this.interestProfit = interestProfit;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getDepositProfitTotal() {
        return depositProfitTotal;
    }

    public void setDepositProfitTotal(double depositProfitTotal) {
        this.depositProfitTotal = depositProfitTotal;
    }

    public double getAnnualizedRate() {
        return annualizedRate;
    }

    public void setAnnualizedRate(double annualizedRate) {
        this.annualizedRate = annualizedRate;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public int getConsumptionTimes() {
        return consumptionTimes;
    }

    public void setConsumptionTimes(int consumptionTimes) {
        this.consumptionTimes = consumptionTimes;
    }

    public int getShoppingJoin() {
        return shoppingJoin;
    }

    public void setShoppingJoin(int shoppingJoin) {
        this.shoppingJoin = shoppingJoin;
    }

    public int getSpendingPower() {
        return spendingPower;
    }

    public void setSpendingPower(int spendingPower) {
        this.spendingPower = spendingPower;
    }

    public int getFirstChild() {
        return firstChild;
    }

    public void setFirstChild(int firstChild) {
        this.firstChild = firstChild;
    }

    public int getSecondChild() {
        return secondChild;
    }

    public void setSecondChild(int secondChild) {
        this.secondChild = secondChild;
    }

    public int getTeamFraction() {
        return teamFraction;
    }

    public void setTeamFraction(int teamFraction) {
        this.teamFraction = teamFraction;
    }

    public int getActiveFraction() {
        return activeFraction;
    }

    public void setActiveFraction(int activeFraction) {
        this.activeFraction = activeFraction;
    }

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public double getTotalRedPackage() {
        return totalRedPackage;
    }

    public void setTotalRedPackage(double totalRedPackage) {
        this.totalRedPackage = totalRedPackage;
    }

    public double getTotalInterestProfit() {
        return totalInterestProfit;
    }

    public void setTotalInterestProfit(double totalInterestProfit) {
        this.totalInterestProfit = totalInterestProfit;
    }

    public double getTotalGroupProfit() {
        return totalGroupProfit;
    }

    public void setTotalGroupProfit(double totalGroupProfit) {
        this.totalGroupProfit = totalGroupProfit;
    }

    /**
     * 0 注册会员, 1 超级会员, 2 合伙人 (VipType_VipActivity). Worked out from partner and level, so it
     * needs no column of its own.
     */
    public int getLevelType() {
        // partner is checked first, so it wins over level: partner 3 with level 1 gives 2; partner
        // 0 with level 1 gives 1; partner 1 with level 2 gives 0, because only a level of exactly
        // 1 counts and a partner below 2 is ignored.
        return partner >= 2 ? 2 : level == 1 ? 1 : 0;
    }
}
