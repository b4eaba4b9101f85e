package com.ixvonix.lib;

import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

/**
 * The views of the splash screen; and, over the app's database, the table of unlocked tasks
 * (unlock_task_info), as Room's generated access runs it.
 */
public final class UnlockDataSource {
    public ConstraintLayout splashLayout;
    public View loadingView;
    public VideoView videoView;
    public RoomDatabase __db;

    public UnlockDataSource() {
    }

    public UnlockDataSource(RoomDatabase db) {
        this.__db = db;
    }

    public void insert(UnlockTaskInfo info) {
        this.__db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO unlock_task_info (id, unlock_by) VALUES (?, ?)",
                new Object[]{info.taskId, info.unlockBy});
    }

    public List<UnlockTaskInfo> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM unlock_task_info", 0);
        // The worker releases the query once it is collected, as Room's generated callables do.
        return new TaskWorker(8, this, query).queryEntities();
    }
}
