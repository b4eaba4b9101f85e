package com.ixvonix.lib;

import android.content.Context;

/** Counts the impressions of each kind of ad (the AdType's ordinal) in the app's preferences. */
public final class AdImpressions {
    private AdImpressions() {
    }

    public static void record(Context context, int adType) {
        String key = "prefAdImpressions" + adType;
        AppHelper.putIntPrefWithContext(context, AppHelper.getIntPrefWithDefault(context, 0, key) + 1, key);
    }
}
