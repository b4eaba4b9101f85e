package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;

/**
 * The daily pictures: each day's picture, once finished, is kept as done by its date.
 */
public final class DailyTaskHelper {

    /** Records the daily picture of date (as the daily list gives it) as finished. */
    public static void markDailyTaskFinished(Context context, String date) {
        HashSet<String> dates = AppHelper.getStringSetPrefWithContext(context, "prefDailyTaskFinishedDateSet");
        dates.add(date);
        AppHelper.putStringSetPrefWithContext(context, "prefDailyTaskFinishedDateSet", dates);
    }
}
