/*
 * Holds one page of daily badges in a list that starts empty, not null.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the daily badges.
 */
public class DailyBadgeList {
    public List<DailyBadgeInfo> dailyBadgeList = new ArrayList<>();

    public List<DailyBadgeInfo> getDailyBadgeList() {
        return this.dailyBadgeList;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString; DailyBadgeInfo has no toString here, so each
        // entry shows in Object's default form.
        return "DailyBadgeList(dailyBadgeList=" + this.dailyBadgeList + ")";
    }
}
