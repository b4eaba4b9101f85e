/*
 * Reads every gift_info row into a Gift built from its id and updated_time.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * The table of pictures given as gifts (gift_info).
 */
public final class GiftDao {
    public final RoomDatabase database;

    public GiftDao(RoomDatabase database) {
        this.database = database;
    }

    public List<Gift> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, updated_time FROM gift_info", 0);
        // Room throws when this runs on the main thread, so call it in the background.
        this.database.assertNotMainThread();
        List<Gift> gifts = new ArrayList<>();
        try (Cursor cursor = DBUtil.query(this.database, query, false, null)) {
            while (cursor.moveToNext()) {
                gifts.add(new Gift(cursor.getString(0), cursor.getLong(1)));
            }
        } finally {
            // Released in finally so the pooled query is returned even if reading throws.
            query.release();
        }
        return gifts;
    }
}
