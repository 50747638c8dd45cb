/*
 * Maps LocalSearchBean objects to the LOCAL_SEARCH_BEAN table for greenDAO. Column order is fixed
 * as searchKey, time, then _id, and four places must agree on it: the Properties ordinals, the
 * CREATE TABLE statement, the one-based bind positions and the zero-based cursor offsets. An
 * entity inserted without an id gets one from SQLite, and updateKeyAfterInsert writes that id back
 * onto the entity. Entities can be updated, and hasKey tells an insert from an update by whether
 * the id is null.
 */
package com.brirotra.app.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class LocalSearchBeanDao extends AbstractDao<LocalSearchBean, Long> {

    public static final String TABLENAME = "LOCAL_SEARCH_BEAN";

    /**
     * Properties of entity LocalSearchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 2 equal the cursor offsets used below. Reordering these without
         * changing the reads would swap columns.
         */
        public final static Property SearchKey = new Property(0, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
    }


    public LocalSearchBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public LocalSearchBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME is NOT NULL and is read with getLong without a null check. AUTOINCREMENT stops
        // SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_SEARCH_BEAN\" (" + //
                "\"SEARCH_KEY\" TEXT," + // 0: searchKey
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 2: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_SEARCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalSearchBean entity) {
        // The statement is reused across entities. Clearing first keeps a null searchKey or id
        // from inheriting the previous entity's bound value.
        stmt.clearBindings();

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(1, searchKey);
        }
        // time is a primitive long, so it is always bound, and 0 is stored when it was never set.
        stmt.bindLong(2, entity.getTime());

        Long id = entity.getId();
        // With no id, parameter 3 stays NULL and SQLite assigns the next rowid.
        if (id != null) {
            stmt.bindLong(3, id.longValue());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalSearchBean entity) {
        stmt.clearBindings();

        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(1, searchKey);
        }
        stmt.bindLong(2, entity.getTime());

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the third column, so the read is offset + 2. For example, at offset 0 it
        // reads column index 2.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    /**
     * @inheritdoc
     */
    @Override
    public LocalSearchBean readEntity(Cursor cursor, int offset) {
        // Argument order follows the constructor: searchKey, time, id. A NULL searchKey or id
        // becomes Java null.
        LocalSearchBean entity = new LocalSearchBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchKey
                cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // id
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LocalSearchBean entity, int offset) {
        entity.setSearchKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        // Refills an existing object in place, using the same offsets as the constructor-based
        // read.
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(LocalSearchBean entity, long rowId) {
        // Copies the new rowid, for example 5, onto the entity so that later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(LocalSearchBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(LocalSearchBean entity) {
        // Unlike getKey, this method dereferences the entity, so a null entity throws here.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
