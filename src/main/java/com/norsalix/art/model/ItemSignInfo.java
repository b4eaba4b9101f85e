/*
 * Holds one check-in day's row for a multi-type list adapter. getItemType chooses the row's layout
 * from the day, and status is the only value that can change after construction, through
 * setStatus.
 */
package com.norsalix.art.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One day of the 7-day check-in: its reward (hints, ad cards), its pictures and its status
 * (SignStatusEnum). The seventh day is item type 1.
 */
public class ItemSignInfo implements MultiItemEntity {
    private final int day;
    private final int hintCount;
    private final int adCount;
    /**
     * Drawable resource ids for the row's background and its icon.
     */
    private final int ivBgResId;
    private final int iconResId;
    /**
     * The only field that is not final, so one row's status can change without building a new
     * item.
     */
    private int status;

    public ItemSignInfo(int day, int hintCount, int adCount, int ivBgResId, int iconResId, int status) {
        this.day = day;
        this.hintCount = hintCount;
        this.adCount = adCount;
        this.ivBgResId = ivBgResId;
        this.iconResId = iconResId;
        this.status = status;
    }

    @Override
    public int getItemType() {
        // Day 7 gives item type 1 and every other day gives 0; for example, day 3 gives 0. This
        // lets the last day use its own layout.
        return this.day == 7 ? 1 : 0;
    }

    public int getDay() {
        return this.day;
    }

    public int getHintCount() {
        return this.hintCount;
    }

    public int getAdCount() {
        return this.adCount;
    }

    public int getIvBgResId() {
        return this.ivBgResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
