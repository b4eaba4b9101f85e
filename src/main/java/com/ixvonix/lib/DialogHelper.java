package com.ixvonix.lib;

import android.content.Context;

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

    /** Keeps the launch network chosen on the developer screen (its text, parsed as above) in the prefs. */
    public static void applySelection(Context context, String selection) {
        AppHelper.putStringPrefWithContext(context, "prefDeveloperNetwork", parseNetwork(selection));
    }
}
