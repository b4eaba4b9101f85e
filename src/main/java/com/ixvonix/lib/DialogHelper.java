package com.ixvonix.lib;

import java.util.Locale;

/**
 * Helpers of the developer launch options.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** The network name of a launch extra: trimmed and lower case; empty when blank. */
    public static String parseNetwork(String networkKey) {
        return networkKey.trim().toLowerCase(Locale.ROOT);
    }
}
