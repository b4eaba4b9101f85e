package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;

/**
 * The pictures the user has looked at before unlocking them ("prefViewedTaskIds").
 */
public final class TaskViewTracker {
    public static final HashSet<String> viewed = new HashSet<>();

    private TaskViewTracker() {
    }

    /** Reads the viewed pictures again from the preferences. */
    public static synchronized void refresh() {
        viewed.clear();
        viewed.addAll(AppHelper.getStringSetPref("prefViewedTaskIds"));
    }

    public static synchronized void markViewed(Context context, String taskId) {
        HashSet<String> ids = AppHelper.getStringSetPrefWithContext(context, "prefViewedTaskIds");
        ids.add(taskId);
        AppHelper.putStringSetPrefWithContext(context, "prefViewedTaskIds", ids);
        viewed.add(taskId);
    }
}
