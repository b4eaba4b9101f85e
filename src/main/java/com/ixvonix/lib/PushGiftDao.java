package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * The table of pictures push notifications gave (push_gift_info); its readers query the database.
 */
public final class PushGiftDao {
    public final RoomDatabase database;

    public PushGiftDao(RoomDatabase database) {
        this.database = database;
    }
}
