package com.ixvonix.lib;

import androidx.room.Room;

/**
 * Opens the task lists' database once, on first use.
 */
public final class DatabaseHolder {
    private TaskListDatabase database;

    public synchronized TaskListDatabase getDatabase() {
        if (this.database == null) {
            this.database = Room.databaseBuilder(AppContextProvider.getContext(), TaskListDatabase.class, "task_list.db").build();
        }
        return this.database;
    }
}
