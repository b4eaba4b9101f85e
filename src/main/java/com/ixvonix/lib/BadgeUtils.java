package com.ixvonix.lib;

/**
 * Remembers which badges the badge page has shown.
 */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    public static void markShown(String key) {
        AppHelper.putBooleanPref("prefBadgeShown_" + key, true);
    }
}
