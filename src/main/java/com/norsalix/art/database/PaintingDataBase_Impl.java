/*
 * Implements the database that Room expects for PaintingDataBase. On a new database file it
 * creates the four tables, and it tells the invalidation tracker which tables exist. It empties
 * all four tables on request and hands out one data-access object per table. The DAOs are built
 * along with the database object, and each accessor returns that same instance every time.
 */
package com.norsalix.art.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvonix.lib.ExecuteStateDataSource;
import com.ixvonix.lib.IabDataSource;
import com.ixvonix.lib.TaskInfoDataSource;
import com.ixvonix.lib.UnlockDataSource;

import java.util.HashMap;

/**
 * The app's database as Room's code generator would write it: its tables and their access.
 */
public final class PaintingDataBase_Impl extends PaintingDataBase {
    /**
     * Each DAO gets this database and is created once, so every caller shares the same instance.
     */
    private final TaskInfoDataSource taskInfoDao = new TaskInfoDataSource(this);
    private final IabDataSource iabDao = new IabDataSource(this);
    private final UnlockDataSource unlockDao = new UnlockDataSource(this);
    private final ExecuteStateDataSource executeStateDao = new ExecuteStateDataSource(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 19 is the schema version passed to the open helper; onCreate runs only when a new
        // database file is made.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(19) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Every table keys its rows by a text column, so there is at most one row per task
                // id, SKU or unlocked id.
                db.execSQL("CREATE TABLE IF NOT EXISTS task_info (id TEXT NOT NULL PRIMARY KEY, task_list_key TEXT, daily_tag INTEGER NOT NULL, is_module INTEGER NOT NULL, is_ugc INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS iab_info (sku_id TEXT NOT NULL PRIMARY KEY, purchase_token TEXT, auto_renewing INTEGER NOT NULL, purchase_state INTEGER NOT NULL, order_id TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS unlock_task_info (id TEXT NOT NULL PRIMARY KEY, unlock_by TEXT)");
                // Rows are keyed by task_id, so each task has one saved state; the numeric id
                // column is not the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS execute_state (task_id TEXT NOT NULL PRIMARY KEY, status TEXT, id INTEGER NOT NULL, executed_data TEXT, section_count INTEGER NOT NULL, last_section INTEGER NOT NULL, need_lock_color INTEGER NOT NULL)");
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
        // The empty maps declare no shadow tables and no views; listing the four names lets Room
        // tell observers when any of these tables changes.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "task_info", "iab_info", "unlock_task_info", "execute_state");
    }

    @Override
    public void clearAllTables() {
        // Deleting the rows keeps the tables and the schema, so the database stays usable straight
        // away.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM task_info");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM iab_info");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM unlock_task_info");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM execute_state");
    }

    @Override
    public TaskInfoDataSource taskInfoDao() {
        return this.taskInfoDao;
    }

    @Override
    public IabDataSource iabDao() {
        return this.iabDao;
    }

    @Override
    public UnlockDataSource unlockDao() {
        return this.unlockDao;
    }

    @Override
    public ExecuteStateDataSource executeStateDao() {
        return this.executeStateDao;
    }
}
