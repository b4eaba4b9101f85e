package com.ixvonix.lib;

import android.content.Context;

public final class UserDataSync {
    private UserDataSync() {
    }

    /** Saves the channel the user is logged in through; "NONE" once logged out. */
    public static void updateLoginChannel(Context context, String channel) {
        AppHelper.putStringPrefWithContext(context, "prefLoginChannel", channel);
    }
}
