package com.ixvonix.lib;

import android.content.Context;

/**
 * The application context, set once when the application starts.
 */
public final class AppContextProvider {
    public static Context context;

    private AppContextProvider() {
    }

    public static Context getContext() {
        return context;
    }
}
