package com.norsalix.art.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvonix.lib.AppContextProvider;
import com.ixvonix.lib.ExecuteStateDataSource;
import com.ixvonix.lib.IabDataSource;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.TaskInfoDataSource;
import com.ixvonix.lib.UnlockDataSource;

/**
 * The app's database, one per process: which list each task is in (task_info), the store's
 * purchases (iab_info), the unlocked tasks (unlock_task_info) and how far each task is painted
 * (execute_state). Room builds it as
 * PaintingDataBase_Impl.
 */
public abstract class PaintingDataBase extends RoomDatabase {
    private static PaintingDataBase instance;
    private static Context context;

    public abstract TaskInfoDataSource taskInfoDao();

    public abstract IabDataSource iabDao();

    public abstract UnlockDataSource unlockDao();

    public abstract ExecuteStateDataSource executeStateDao();

    /** The database of the application that runs, opened once over its context. */
    public static synchronized PaintingDataBase getInstance() {
        if (instance == null || context != AppContextProvider.getContext()) {
            context = AppContextProvider.getContext();
            instance = Room.databaseBuilder(context.getApplicationContext(), PaintingDataBase.class, "painting.db")
                    .addMigrations(PaintingTaskManager.createMigrations())
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** Kotlin callers reach getInstance() through here (Java's see RoomDatabase's Companion first). */
    public static final class Companion {
        private Companion() {
        }

        public static PaintingDataBase getInstance() {
            return PaintingDataBase.getInstance();
        }
    }
}
