package com.ixvonix.lib;

import android.content.Context;

/**
 * The token refresher's listener of the app going to the background and back, in the app's context.
 */
public final class AppBackgroundListener {
    public final TokenRefresher refresher;
    public final Context context;

    public AppBackgroundListener(TokenRefresher refresher, Context context) {
        this.refresher = refresher;
        this.context = context;
    }
}
