package com.ixvonix.lib;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The daily quest: finish 3, then 5, then 10 pictures in a day. prefDailyQuestCount holds the
 * pictures finished today, prefDailyQuestLevel the last target whose reward was taken.
 */
public final class DailyQuestManager {
    private DailyQuestManager() {
    }

    /** On a new day the quest starts again: count and level go back to 0. */
    public static void refresh() {
        SharedPreferences prefs = AppHelper.getPrefs();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(prefs.getString("prefDailyQuestDate", ""))) {
            prefs.edit()
                    .putString("prefDailyQuestDate", today)
                    .putInt("prefDailyQuestCount", 0)
                    .putInt("prefDailyQuestLevel", 0)
                    .apply();
        }
    }
}
