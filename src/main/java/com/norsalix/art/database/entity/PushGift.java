package com.norsalix.art.database.entity;

/**
 * A picture a push notification gave the user (table push_gift_info), and when.
 */
public class PushGift {
    public final String id;
    public final long updatedTime;

    public PushGift(String id, long updatedTime) {
        this.id = id;
        this.updatedTime = updatedTime;
    }
}
