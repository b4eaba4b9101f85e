/*
 * Gives Room the task lists' schema and table access: the open-helper callback creates both
 * tables, the invalidation tracker watches the same two table names, and clearAllTables empties
 * them. The two DAOs are built once with this database and handed out by the accessors.
 */
package com.ixvonix.lib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The task lists' database as Room's code generator would write it: its tables and their access.
 */
public final class TaskListDatabase_Impl extends TaskListDatabase {
    /**
     * Each DAO is made once per database instance, and each accessor call returns that same
     * object.
     */
    private final PushGiftDao pushGiftDao = new PushGiftDao(this);
    private final GiftDao giftDao = new GiftDao(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Each row is a picture id with an integer updated time; the primary key on id
                // allows one row per picture.
                db.execSQL("CREATE TABLE IF NOT EXISTS push_gift_info (id TEXT NOT NULL PRIMARY KEY, updated_time INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS gift_info (id TEXT NOT NULL PRIMARY KEY, updated_time INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names must match the tables created above so that Room can tell observers of either
        // table when it changes; no shadow tables or views are mapped.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "push_gift_info", "gift_info");
    }

    @Override
    public void clearAllTables() {
        // Only rows are deleted; the tables stay, so the database needs no re-creation afterwards.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM push_gift_info");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM gift_info");
    }

    @Override
    public PushGiftDao pushGiftDao() {
        return this.pushGiftDao;
    }

    @Override
    public GiftDao giftDao() {
        return this.giftDao;
    }
}
