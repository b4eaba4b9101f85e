/*
 * Sets up token refreshing for an app. It first starts a background-priority handler thread with
 * its handler, then creates an AppBackgroundListener bound to this refresher and the app's
 * context.
 */
package com.ixvonix.lib;

import android.os.HandlerThread;
import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzg;

public final class TokenRefresher {

    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");

    public final zzg handler;

    public final AppBackgroundListener listener;

    /**
     * Volatile, so a write from one thread is seen by reads on others; neither field is set here,
     * so both start at 0.
     */
    public volatile long retryDelay;

    public volatile long tokenExpiry;

    public TokenRefresher(FirebaseAppHandle app) {
        LOGGER.v("Initializing TokenRefresher");
        FirebaseAppHandle checkedApp = Preconditions.checkNotNull(app);
        // The thread is started first because getLooper returns null for a thread that was never
        // started.
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        this.handler = new zzg(handlerThread.getLooper());
        checkedApp.checkNotDeleted();
        this.listener = new AppBackgroundListener(this, checkedApp.applicationContext);
    }
}
