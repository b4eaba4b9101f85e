package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * The table of which list each task is in (task_info), as Room's generated access runs it.
 */
public final class TaskInfoDataSource {
    public final RoomDatabase __db;

    public TaskInfoDataSource(RoomDatabase db) {
        this.__db = db;
    }

    public void insert(TaskInfo info) {
        this.__db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO task_info (id, task_list_key, daily_tag, is_module, is_ugc) VALUES (?, ?, ?, ?, ?)",
                new Object[]{info.id, info.taskListKey, info.dailyTag, info.isModule, info.isUgc});
    }

    /** The task's row, or null when it has none. */
    public TaskInfo getTaskInfo(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_info WHERE id = ?", 1);
        query.bindString(1, id);
        // The worker releases the query once it is collected, as Room's generated callables do.
        return (TaskInfo) new TaskWorker(7, this, query).call();
    }
}
