package com.norsalix.art.database.entity;

/**
 * A picture given to the user as a gift (table gift_info), and when.
 */
public class Gift {
    public final String id;
    public final long updatedTime;

    public Gift(String id, long updatedTime) {
        this.id = id;
        this.updatedTime = updatedTime;
    }
}
