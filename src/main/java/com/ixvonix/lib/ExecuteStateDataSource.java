/*
 * Reads and writes rows of the execute_state table by running SQL directly on the given Room
 * database. insert writes one state, replacing any row that clashes on a unique key, and getAll
 * reads every row back into ExecuteState objects.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;

/**
 * The table of the tasks' execute states (execute_state), as Room's generated access runs it.
 */
public final class ExecuteStateDataSource {
    public final RoomDatabase __db;

    public ExecuteStateDataSource(RoomDatabase db) {
        this.__db = db;
    }

    public void insert(ExecuteState state) {
        this.__db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO execute_state (task_id, status, id, executed_data, section_count, last_section, need_lock_color) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{state.taskId, state.status, state.id, state.executedData, state.sectionCount, state.lastSection, state.needLockColor});
    }

    public ArrayList<ExecuteState> getAll() {
        ArrayList<ExecuteState> states = new ArrayList<>();
        // Try-with-resources closes the cursor even when building a row throws.
        try (Cursor cursor = this.__db.query("SELECT task_id, status, id, executed_data, section_count, last_section, need_lock_color FROM execute_state", null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list in order; need_lock_color comes back as an
                // int, and any non-zero value reads as true.
                states.add(new ExecuteState(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getInt(5), cursor.getInt(6) != 0));
            }
        }
        return states;
    }
}
