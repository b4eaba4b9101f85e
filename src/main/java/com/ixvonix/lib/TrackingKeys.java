package com.ixvonix.lib;

import java.util.Arrays;
import java.util.List;

/**
 * The counters of ads shown in this run that start-up resets: one preference per ad kind.
 */
public final class TrackingKeys {
    public static final List<String> keys = Arrays.asList("interstitial", "rewarded", "banner", "splash");

    private TrackingKeys() {
    }

    /** The preference of a kind's counter; null for no kind. */
    public static String resolve(String kind) {
        return kind == null || kind.isEmpty() ? null : "prefTrackingAdCount_" + kind;
    }
}
