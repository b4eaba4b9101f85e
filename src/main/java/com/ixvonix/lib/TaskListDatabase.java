package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * The task lists' tables: the pictures given by push notifications (push_gift_info) and as gifts
 * (gift_info). Room builds it as TaskListDatabase_Impl.
 */
public abstract class TaskListDatabase extends RoomDatabase {
    public abstract PushGiftDao pushGiftDao();

    public abstract GiftDao giftDao();
}
