package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLogger2 {
    /**
     * Bound to the main looper, so queued messages run on the UI thread whichever thread logs
     * them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long lastLogTime;

    public static final void logLoadFailed(String adId) {
        Intrinsics.f(adId, "adId");
        enqueue("onAdFailedToLoad ".concat(adId));
    }

    public static final void logLoading(String adId) {
        Intrinsics.f(adId, "adId");
        enqueue("Loading ".concat(adId));
    }

    public static final void logShow(String adId) {
        Intrinsics.f(adId, "adId");
        enqueue("Show ".concat(adId));
    }

    // Posts messages on the main thread, spaced at least two seconds apart.
    public static void enqueue(String message) {
        Handler handler = mainHandler;
        MessageRunnable task = new MessageRunnable(message, 2);
        long lastTime = lastLogTime;
        long delay = 0;
        // Zero means nothing has been queued yet, so the first message posts at once.
        if (lastTime == 0) {
            lastLogTime = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - lastLogTime;
            lastLogTime = currentTimeMillis;
            // Measured from the previous call. For example, calls at 10,000 and 10,500 ms give a
            // delay of 1,500 ms.
            if (elapsed < 2000) {
                delay = 2000 - elapsed;
            }
        }
        handler.postDelayed(task, delay);
    }
}
