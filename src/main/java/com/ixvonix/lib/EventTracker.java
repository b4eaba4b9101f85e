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
}
