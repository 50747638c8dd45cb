/*
 * Maps BeanErrorLog objects to rows of the SQLite table BEAN_ERROR_LOG through greenDAO's
 * AbstractDao, keyed by the Long value of scid. createTable and dropTable manage the schema. The
 * bindValues pair writes an entity's eight fields into statement slots 1 to 8, and readKey and the
 * two readEntity methods read the same columns back from a cursor. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. The Properties indexes, the CREATE
 * TABLE column order, the bind slots and the cursor offsets all follow one order and must stay in
 * step.
 */
package com.brirotra.app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class BeanErrorLogDao extends AbstractDao<BeanErrorLog, Long> {

    public static final String TABLENAME = "BEAN_ERROR_LOG";

    /**
     * Properties of entity BeanErrorLog.
     */
    public static class Properties {
        /**
         * Property ordinal n is cursor column offset+n and bind slot n+1; for example, ErrTime
         * (ordinal 3) is read at offset+3 and bound at slot 4.
         */
        public final static Property Scid = new Property(0, long.class, "scid", true, "_id");
        public final static Property VersionCode = new Property(1, String.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(2, String.class, "versionName", false, "VERSION_NAME");
        public final static Property ErrTime = new Property(3, long.class, "errTime", false, "ERR_TIME");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceVersion = new Property(5, String.class, "deviceVersion", false, "DEVICE_VERSION");
        public final static Property ErrInfo = new Property(6, String.class, "errInfo", false, "ERR_INFO");
        public final static Property IsUpload = new Property(7, int.class, "isUpload", false, "IS_UPLOAD");
    }


    public BeanErrorLogDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public BeanErrorLogDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_ERROR_LOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE ," + // 0: scid
                "\"VERSION_CODE\" TEXT," + // 1: versionCode
                "\"VERSION_NAME\" TEXT," + // 2: versionName
                "\"ERR_TIME\" INTEGER NOT NULL ," + // 3: errTime
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"DEVICE_VERSION\" TEXT," + // 5: deviceVersion
                "\"ERR_INFO\" TEXT," + // 6: errInfo
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 7: isUpload
    }

    /**
     * 删除表
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_ERROR_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanErrorLog entity) {
        // Null strings are skipped rather than bound. Clearing first makes a skipped slot bind as
        // SQL NULL instead of keeping a value left from an earlier entity on a reused statement.
        stmt.clearBindings();

        // scid is a primitive long, so a key value is bound on every call, including the default
        // 0.
        stmt.bindLong(1, entity.getScid());

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(2, versionCode);
        }

        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }
        // Numeric fields are bound without a null check because primitives cannot be null, and
        // their columns are NOT NULL.
        stmt.bindLong(4, entity.getErrTime());

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }

        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(6, deviceVersion);
        }

        String errInfo = entity.getErrInfo();
        if (errInfo != null) {
            stmt.bindString(7, errInfo);
        }
        stmt.bindLong(8, entity.getIsUpload());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanErrorLog entity) {
        // Same slot layout as the DatabaseStatement overload, for the Android SQLiteStatement
        // path; any change to one must be made to the other.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getScid());

        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(2, versionCode);
        }

        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(3, versionName);
        }
        stmt.bindLong(4, entity.getErrTime());

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }

        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(6, deviceVersion);
        }

        String errInfo = entity.getErrInfo();
        if (errInfo != null) {
            stmt.bindString(7, errInfo);
        }
        stmt.bindLong(8, entity.getIsUpload());
    }

    /* 读取Id列的数据 */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds "_id", so the key is the first column of this entity's block in
        // the cursor.
        return cursor.getLong(offset + 0);
    }

    /**
     * 从数据库游标对象生成一个新实例
     * @return 返回所创建的实例
     */
    @Override
    public BeanErrorLog readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits, for example 0 for a
        // plain query. Text columns pass through isNull so a SQL NULL becomes a Java null, while
        // the NOT NULL numeric columns are read directly.
        BeanErrorLog entity = new BeanErrorLog(
                cursor.getLong(offset + 0), // scid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // versionCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // versionName
                cursor.getLong(offset + 3), // errTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceVersion
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // errInfo
                cursor.getInt(offset + 7) // isUpload
        );
        return entity;
    }

    /**
     * 把游标中的数据赋值给实例
     * @param cursor 数据库游标对象
     * @param entity the entity
     * @param offset 对象在数据库游标中的位置偏移量
     */
    @Override
    public void readEntity(Cursor cursor, BeanErrorLog entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based readEntity above.
        entity.setScid(cursor.getLong(offset + 0));
        entity.setVersionCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setErrTime(cursor.getLong(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsUpload(cursor.getInt(offset + 7));
    }

    /**
     * 插入后把新行的id写回实例
     */
    @Override
    protected final Long updateKeyAfterInsert(BeanErrorLog entity, long rowId) {
        // For example, a row id of 42 from the insert sets scid to 42, and the same value is
        // returned to greenDAO.
        entity.setScid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeanErrorLog entity) {
        // A null entity yields a null key; otherwise the primitive scid is boxed, so a non-null
        // entity never has a null key.
        if(entity != null) {
            return entity.getScid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanErrorLog entity) {
        // Any call throws UnsupportedOperationException, because the key is a primitive long that
        // can never be null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations for this entity type.
        return true;
    }

}
