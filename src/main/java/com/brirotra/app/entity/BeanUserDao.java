/*
 * Maps BeanUser objects to rows of the SQLite table BEAN_USER through greenDAO's AbstractDao, with
 * Void as the key type. Properties gives forty columns ordinals 0 to 39, and createTable declares
 * them in that order. Both bindValues overloads write them as parameters 1 to 40, and both
 * readEntity methods read them at cursor offset plus ordinal. Each position is hard-coded, so
 * adding, removing or reordering a column means editing Properties, createTable, both bindValues
 * and both readEntity together. The key methods return only null or false, so the DAO never reads,
 * assigns or tests an entity key.
 */
package com.brirotra.app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BeanUserDao extends AbstractDao<BeanUser, Void> {

    /**
     * The same name appears literally inside the quoted SQL of createTable and dropTable, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "BEAN_USER";

    /**
     * Properties of entity BeanUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the cursor offset used in readEntity and is one less than
         * the bind index in bindValues. The flag is false on all forty entries, so greenDAO treats
         * no column as a key.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * The only boolean column; it is stored as INTEGER 1 or 0, since SQLite has no boolean
         * type.
         */
        public final static Property IsPayPassword = new Property(7, boolean.class, "isPayPassword", false, "IS_PAY_PASSWORD");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property Pid = new Property(9, int.class, "pid", false, "PID");
        /**
         * Double properties map to REAL columns; int properties and the boolean map to INTEGER.
         */
        public final static Property Balance = new Property(10, double.class, "balance", false, "BALANCE");
        public final static Property RedBalance = new Property(11, double.class, "redBalance", false, "RED_BALANCE");
        public final static Property GroupBalance = new Property(12, double.class, "groupBalance", false, "GROUP_BALANCE");
        public final static Property PlatformBalance = new Property(13, double.class, "platformBalance", false, "PLATFORM_BALANCE");
        public final static Property InvitationCode = new Property(14, String.class, "invitationCode", false, "INVITATION_CODE");
        public final static Property Level = new Property(15, int.class, "level", false, "LEVEL");
        public final static Property IsPartner = new Property(16, int.class, "isPartner", false, "IS_PARTNER");
        public final static Property ParentName = new Property(17, String.class, "parentName", false, "PARENT_NAME");
        public final static Property FirstChileCount = new Property(18, int.class, "firstChileCount", false, "FIRST_CHILE_COUNT");
        public final static Property GrandSonCount = new Property(19, int.class, "grandSonCount", false, "GRAND_SON_COUNT");
        public final static Property Location = new Property(20, int.class, "location", false, "LOCATION");
        public final static Property LocationStr = new Property(21, String.class, "locationStr", false, "LOCATION_STR");
        public final static Property WxAppOpenid = new Property(22, String.class, "wxAppOpenid", false, "WX_APP_OPENID");
        public final static Property NewGiftTime = new Property(23, int.class, "newGiftTime", false, "NEW_GIFT_TIME");
        public final static Property InterestProfit = new Property(24, double.class, "interestProfit", false, "INTEREST_PROFIT");
        public final static Property Deposit = new Property(25, double.class, "deposit", false, "DEPOSIT");
        public final static Property DepositProfitTotal = new Property(26, double.class, "depositProfitTotal", false, "DEPOSIT_PROFIT_TOTAL");
        public final static Property AnnualizedRate = new Property(27, double.class, "annualizedRate", false, "ANNUALIZED_RATE");
        public final static Property TodayProfit = new Property(28, double.class, "todayProfit", false, "TODAY_PROFIT");
        public final static Property ConsumptionTimes = new Property(29, int.class, "consumptionTimes", false, "CONSUMPTION_TIMES");
        public final static Property ShoppingJoin = new Property(30, int.class, "shoppingJoin", false, "SHOPPING_JOIN");
        public final static Property SpendingPower = new Property(31, int.class, "spendingPower", false, "SPENDING_POWER");
        public final static Property FirstChild = new Property(32, int.class, "firstChild", false, "FIRST_CHILD");
        public final static Property SecondChild = new Property(33, int.class, "secondChild", false, "SECOND_CHILD");
        public final static Property TeamFraction = new Property(34, int.class, "teamFraction", false, "TEAM_FRACTION");
        public final static Property ActiveFraction = new Property(35, int.class, "activeFraction", false, "ACTIVE_FRACTION");
        public final static Property Partner = new Property(36, int.class, "partner", false, "PARTNER");
        public final static Property TotalRedPackage = new Property(37, double.class, "totalRedPackage", false, "TOTAL_RED_PACKAGE");
        public final static Property TotalInterestProfit = new Property(38, double.class, "totalInterestProfit", false, "TOTAL_INTEREST_PROFIT");
        /**
         * Ordinal 39 is the last, matching offset + 39 in readEntity and parameter 40 in
         * bindValues.
         */
        public final static Property TotalGroupProfit = new Property(39, double.class, "totalGroupProfit", false, "TOTAL_GROUP_PROFIT");
    }


    /**
     * Both constructors hand their arguments straight to AbstractDao; this one has no DaoSession.
     */
    public BeanUserDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one above, but also passes the DaoSession to AbstractDao.
     */
    public BeanUserDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, SQLite rejects the second CREATE TABLE with an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields are NOT NULL, while String columns are plain TEXT and may
        // hold NULL. No column is declared PRIMARY KEY or UNIQUE, so SQLite keeps only its
        // implicit rowid and several rows may share the same ID. The order here must stay equal to
        // the ordinals in Properties, because inserts bind by position.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_USER\" (" +
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"MOBILE\" TEXT," + // 2: mobile
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"ICON\" TEXT," + // 4: icon
                "\"CREATE_TIME\" TEXT," + // 5: createTime
                "\"UPDATE_TIME\" TEXT," + // 6: updateTime
                "\"IS_PAY_PASSWORD\" INTEGER NOT NULL ," + // 7: isPayPassword
                "\"TOKEN\" TEXT," + // 8: token
                "\"PID\" INTEGER NOT NULL ," + // 9: pid
                "\"BALANCE\" REAL NOT NULL ," + // 10: balance
                "\"RED_BALANCE\" REAL NOT NULL ," + // 11: redBalance
                "\"GROUP_BALANCE\" REAL NOT NULL ," + // 12: groupBalance
                "\"PLATFORM_BALANCE\" REAL NOT NULL ," + // 13: platformBalance
                "\"INVITATION_CODE\" TEXT," + // 14: invitationCode
                "\"LEVEL\" INTEGER NOT NULL ," + // 15: level
                "\"IS_PARTNER\" INTEGER NOT NULL ," + // 16: isPartner
                "\"PARENT_NAME\" TEXT," + // 17: parentName
                "\"FIRST_CHILE_COUNT\" INTEGER NOT NULL ," + // 18: firstChileCount
                "\"GRAND_SON_COUNT\" INTEGER NOT NULL ," + // 19: grandSonCount
                "\"LOCATION\" INTEGER NOT NULL ," + // 20: location
                "\"LOCATION_STR\" TEXT," + // 21: locationStr
                "\"WX_APP_OPENID\" TEXT," + // 22: wxAppOpenid
                "\"NEW_GIFT_TIME\" INTEGER NOT NULL ," + // 23: newGiftTime
                "\"INTEREST_PROFIT\" REAL NOT NULL ," + // 24: interestProfit
                "\"DEPOSIT\" REAL NOT NULL ," + // 25: deposit
                "\"DEPOSIT_PROFIT_TOTAL\" REAL NOT NULL ," + // 26: depositProfitTotal
                "\"ANNUALIZED_RATE\" REAL NOT NULL ," + // 27: annualizedRate
                "\"TODAY_PROFIT\" REAL NOT NULL ," + // 28: todayProfit
                "\"CONSUMPTION_TIMES\" INTEGER NOT NULL ," + // 29: consumptionTimes
                "\"SHOPPING_JOIN\" INTEGER NOT NULL ," + // 30: shoppingJoin
                "\"SPENDING_POWER\" INTEGER NOT NULL ," + // 31: spendingPower
                "\"FIRST_CHILD\" INTEGER NOT NULL ," + // 32: firstChild
                "\"SECOND_CHILD\" INTEGER NOT NULL ," + // 33: secondChild
                "\"TEAM_FRACTION\" INTEGER NOT NULL ," + // 34: teamFraction
                "\"ACTIVE_FRACTION\" INTEGER NOT NULL ," + // 35: activeFraction
                "\"PARTNER\" INTEGER NOT NULL ," + // 36: partner
                "\"TOTAL_RED_PACKAGE\" REAL NOT NULL ," + // 37: totalRedPackage
                "\"TOTAL_INTEREST_PROFIT\" REAL NOT NULL ," + // 38: totalInterestProfit
                "\"TOTAL_GROUP_PROFIT\" REAL NOT NULL );"); // 39: totalGroupProfit
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with true it is a no-op. Either
        // way, dropping deletes every stored row along with the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanUser entity) {
        // Null strings below are skipped rather than bound. Clearing first makes each skipped
        // parameter NULL instead of a value left by an earlier bind of the same statement. For
        // example, after binding a user whose token is "x", the next user with a null token would
        // otherwise be written with "x".
        stmt.clearBindings();
        // Parameters are 1-based, so ordinal 0 goes to parameter 1 and every later column to its
        // ordinal plus one; token, ordinal 8, binds at 9.
        stmt.bindLong(1, entity.getId());

        String username = entity.getUsername();
        // A null username is left unbound and stored as NULL, which its TEXT column allows.
        if (username != null) {
            stmt.bindString(2, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        // Primitive fields are always bound, so a status of 0 is stored as 0, never as NULL.
        stmt.bindLong(4, entity.getStatus());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
        // Maps true to 1 and false to 0 for the INTEGER NOT NULL column; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(8, entity.getIsPayPassword() ? 1L : 0L);

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
        stmt.bindLong(10, entity.getPid());
        stmt.bindDouble(11, entity.getBalance());
        stmt.bindDouble(12, entity.getRedBalance());
        stmt.bindDouble(13, entity.getGroupBalance());
        stmt.bindDouble(14, entity.getPlatformBalance());

        String invitationCode = entity.getInvitationCode();
        if (invitationCode != null) {
            stmt.bindString(15, invitationCode);
        }
        stmt.bindLong(16, entity.getLevel());
        // isPartner is an int, unlike isPayPassword, so it is bound as-is and any integer survives
        // the round trip.
        stmt.bindLong(17, entity.getIsPartner());

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(18, parentName);
        }
        stmt.bindLong(19, entity.getFirstChileCount());
        stmt.bindLong(20, entity.getGrandSonCount());
        stmt.bindLong(21, entity.getLocation());

        String locationStr = entity.getLocationStr();
        if (locationStr != null) {
            stmt.bindString(22, locationStr);
        }

        String wxAppOpenid = entity.getWxAppOpenid();
        if (wxAppOpenid != null) {
            stmt.bindString(23, wxAppOpenid);
        }
        stmt.bindLong(24, entity.getNewGiftTime());
        stmt.bindDouble(25, entity.getInterestProfit());
        stmt.bindDouble(26, entity.getDeposit());
        stmt.bindDouble(27, entity.getDepositProfitTotal());
        stmt.bindDouble(28, entity.getAnnualizedRate());
        stmt.bindDouble(29, entity.getTodayProfit());
        stmt.bindLong(30, entity.getConsumptionTimes());
        stmt.bindLong(31, entity.getShoppingJoin());
        stmt.bindLong(32, entity.getSpendingPower());
        stmt.bindLong(33, entity.getFirstChild());
        stmt.bindLong(34, entity.getSecondChild());
        stmt.bindLong(35, entity.getTeamFraction());
        stmt.bindLong(36, entity.getActiveFraction());
        stmt.bindLong(37, entity.getPartner());
        stmt.bindDouble(38, entity.getTotalRedPackage());
        stmt.bindDouble(39, entity.getTotalInterestProfit());
        // Parameter 40 is the last; the statement must have exactly forty placeholders in this
        // column order, or values land in the wrong columns.
        stmt.bindDouble(40, entity.getTotalGroupProfit());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. The two bodies must stay identical, or what gets stored would depend on
     * which statement type greenDAO passes in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanUser entity) {
        // Cleared for the same reason as in the other overload: skipped null strings must become
        // NULL, not stale values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }
        stmt.bindLong(4, entity.getStatus());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
        // Same 1/0 encoding of isPayPassword as in the other overload.
        stmt.bindLong(8, entity.getIsPayPassword() ? 1L: 0L);

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
        stmt.bindLong(10, entity.getPid());
        stmt.bindDouble(11, entity.getBalance());
        stmt.bindDouble(12, entity.getRedBalance());
        stmt.bindDouble(13, entity.getGroupBalance());
        stmt.bindDouble(14, entity.getPlatformBalance());

        String invitationCode = entity.getInvitationCode();
        if (invitationCode != null) {
            stmt.bindString(15, invitationCode);
        }
        stmt.bindLong(16, entity.getLevel());
        stmt.bindLong(17, entity.getIsPartner());

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(18, parentName);
        }
        // Parameters 19 and 20 carry the two counts that share names with BeanTeam's fields.
        stmt.bindLong(19, entity.getFirstChileCount());
        stmt.bindLong(20, entity.getGrandSonCount());
        stmt.bindLong(21, entity.getLocation());

        String locationStr = entity.getLocationStr();
        if (locationStr != null) {
            stmt.bindString(22, locationStr);
        }

        String wxAppOpenid = entity.getWxAppOpenid();
        if (wxAppOpenid != null) {
            stmt.bindString(23, wxAppOpenid);
        }
        stmt.bindLong(24, entity.getNewGiftTime());
        stmt.bindDouble(25, entity.getInterestProfit());
        stmt.bindDouble(26, entity.getDeposit());
        stmt.bindDouble(27, entity.getDepositProfitTotal());
        stmt.bindDouble(28, entity.getAnnualizedRate());
        stmt.bindDouble(29, entity.getTodayProfit());
        stmt.bindLong(30, entity.getConsumptionTimes());
        stmt.bindLong(31, entity.getShoppingJoin());
        stmt.bindLong(32, entity.getSpendingPower());
        stmt.bindLong(33, entity.getFirstChild());
        stmt.bindLong(34, entity.getSecondChild());
        stmt.bindLong(35, entity.getTeamFraction());
        stmt.bindLong(36, entity.getActiveFraction());
        stmt.bindLong(37, entity.getPartner());
        stmt.bindDouble(38, entity.getTotalRedPackage());
        stmt.bindDouble(39, entity.getTotalInterestProfit());
        // Ends at parameter 40, matching the other overload's last bind.
        stmt.bindDouble(40, entity.getTotalGroupProfit());
    }

    /**
     * Returns null because the key type is Void. No cursor column is read, so a loaded entity
     * carries nothing the DAO treats as its key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BeanUser readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so one cursor row can carry this entity's forty
        // columns after other columns. With offset 3, username comes from column 4 and
        // totalGroupProfit from column 42. String columns are tested with isNull first and give
        // null for NULL cells. Numeric columns are read directly, since createTable declares them
        // NOT NULL.
        BeanUser entity = new BeanUser(
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
            cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateTime
            cursor.getShort(offset + 7) != 0, // isPayPassword
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.getInt(offset + 9), // pid
            cursor.getDouble(offset + 10), // balance
            cursor.getDouble(offset + 11), // redBalance
            cursor.getDouble(offset + 12), // groupBalance
            cursor.getDouble(offset + 13), // platformBalance
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // invitationCode
            cursor.getInt(offset + 15), // level
            cursor.getInt(offset + 16), // isPartner
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // parentName
            cursor.getInt(offset + 18), // firstChileCount
            cursor.getInt(offset + 19), // grandSonCount
            cursor.getInt(offset + 20), // location
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // locationStr
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // wxAppOpenid
            cursor.getInt(offset + 23), // newGiftTime
            cursor.getDouble(offset + 24), // interestProfit
            cursor.getDouble(offset + 25), // deposit
            cursor.getDouble(offset + 26), // depositProfitTotal
            cursor.getDouble(offset + 27), // annualizedRate
            cursor.getDouble(offset + 28), // todayProfit
            cursor.getInt(offset + 29), // consumptionTimes
            cursor.getInt(offset + 30), // shoppingJoin
            cursor.getInt(offset + 31), // spendingPower
            cursor.getInt(offset + 32), // firstChild
            cursor.getInt(offset + 33), // secondChild
            cursor.getInt(offset + 34), // teamFraction
            cursor.getInt(offset + 35), // activeFraction
            cursor.getInt(offset + 36), // partner
            cursor.getDouble(offset + 37), // totalRedPackage
            cursor.getDouble(offset + 38), // totalInterestProfit
            cursor.getDouble(offset + 39) // totalGroupProfit
        );
        // Returns a new object on each call; nothing here caches or reuses entities.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeanUser entity, int offset) {
        // Overwrites every field of an existing entity with the row's values instead of building a
        // new one. It uses the same offset arithmetic and null handling as the constructor-based
        // readEntity above, and the two must stay in step.
        entity.setId(cursor.getInt(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Decodes isPayPassword the same way as the constructor path: nonzero means true.
        entity.setIsPayPassword(cursor.getShort(offset + 7) != 0);
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPid(cursor.getInt(offset + 9));
        entity.setBalance(cursor.getDouble(offset + 10));
        entity.setRedBalance(cursor.getDouble(offset + 11));
        entity.setGroupBalance(cursor.getDouble(offset + 12));
        entity.setPlatformBalance(cursor.getDouble(offset + 13));
        entity.setInvitationCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLevel(cursor.getInt(offset + 15));
        entity.setIsPartner(cursor.getInt(offset + 16));
        entity.setParentName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFirstChileCount(cursor.getInt(offset + 18));
        entity.setGrandSonCount(cursor.getInt(offset + 19));
        entity.setLocation(cursor.getInt(offset + 20));
        entity.setLocationStr(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWxAppOpenid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setNewGiftTime(cursor.getInt(offset + 23));
        entity.setInterestProfit(cursor.getDouble(offset + 24));
        entity.setDeposit(cursor.getDouble(offset + 25));
        entity.setDepositProfitTotal(cursor.getDouble(offset + 26));
        entity.setAnnualizedRate(cursor.getDouble(offset + 27));
        entity.setTodayProfit(cursor.getDouble(offset + 28));
        entity.setConsumptionTimes(cursor.getInt(offset + 29));
        entity.setShoppingJoin(cursor.getInt(offset + 30));
        entity.setSpendingPower(cursor.getInt(offset + 31));
        entity.setFirstChild(cursor.getInt(offset + 32));
        entity.setSecondChild(cursor.getInt(offset + 33));
        entity.setTeamFraction(cursor.getInt(offset + 34));
        entity.setActiveFraction(cursor.getInt(offset + 35));
        entity.setPartner(cursor.getInt(offset + 36));
        entity.setTotalRedPackage(cursor.getDouble(offset + 37));
        entity.setTotalInterestProfit(cursor.getDouble(offset + 38));
        // The final setter reads offset + 39, the last of the forty columns, so a cursor narrower
        // than offset + 40 columns fails here or earlier.
        entity.setTotalGroupProfit(cursor.getDouble(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(BeanUser entity, long rowId) {
        // Ignores rowId and returns null, so this method never writes the SQLite row id into the
        // entity's id field; id keeps whatever value it had before the insert.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BeanUser entity) {
        // Always null for the Void key type, whatever the entity's id field holds.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BeanUser entity) {
        // Reports every entity as keyless, regardless of its id value.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity, matching that BeanUser exposes a setter for each of its
        // forty fields, which the second readEntity relies on.
        return true;
    }
    
}
