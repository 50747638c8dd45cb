/*
 * Ties three entity DAOs to one greenDAO schema version. It registers their configs, creates or
 * drops their tables, and hands out sessions. A DaoMaster wraps one open database, and each
 * newSession builds a DaoSession from the shared config map. Sessions from one master therefore
 * use the same database but get their own identity scopes. OpenHelper creates the tables when a
 * database file is first made. DevOpenHelper answers a version change by dropping and recreating
 * every table, which discards all stored rows.
 */
package com.brirotra.app.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the helpers and to the superclass. Raising it makes an existing database run
     * onUpgrade on its next open, and with DevOpenHelper that empties all three tables.
     */
    public static final int SCHEMA_VERSION = 49;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        BeanErrorLogDao.createTable(db, ifNotExists);
        BeanUserDao.createTable(db, ifNotExists);
        LocalSearchBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        BeanErrorLogDao.dropTable(db, ifExists);
        BeanUserDao.dropTable(db, ifExists);
        LocalSearchBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the session is built.
        org.greenrobot.greendao.database.Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each registerDaoClass call fills daoConfigMap. A DAO left out here gives a null lookup
        // in DaoSession, whose clone call then throws.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BeanErrorLogDao.class);
        registerDaoClass(BeanUserDao.class);
        registerDaoClass(LocalSearchBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // A Session-scoped identity scope caches entities by key, so repeated loads within one
        // session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(org.greenrobot.greendao.database.Database, boolean)} in {@link #onCreate(org.greenrobot.greendao.database.Database)} -
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because a fresh file has no tables yet. A clashing table would
            // raise an SQL error instead of being skipped.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a table missing in an older schema does not abort the
            // upgrade. onCreate then rebuilds all the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
