package com.ixvonix.lib;

/**
 * Tracks milestones the user reaches.
 */
public final class EventTracker {
    /** Milestones tracked in this run. */
    public static int count;

    private EventTracker() {
    }

    /** Reports reaching a milestone as the event "Milestone_" followed by its number. */
    public static void track(int milestone) {
        count++;
        AppHelper.reportEvent("Milestone_" + milestone);
    }

    /** Reports the tasks shown that may be unlocked with the currency (such as "diamond"): its type and their number. */
    public static void preUnlock(String type, java.util.List<String> ids) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("type", type);
        params.putInt("count", ids.size());
        AppHelper.dispatchEvent(params, "PreUnlock");
    }
}
