package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdDebugToasts {
    /**
     * Bound to the main looper, so queued messages run on the UI thread whichever thread logs
     * them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long lastLogTime;

    public static final void logLoadFailed(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        enqueue("onAdFailedToLoad ".concat(adId));
    }

    public static final void logLoading(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        enqueue("Loading ".concat(adId));
    }

    public static final void logShow(String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        enqueue("Show ".concat(adId));
    }

    // Posts messages on the main thread, spaced at least two seconds apart.
    public static void enqueue(String message) {
        Handler handler = mainHandler;
        MessageRunnable task = new MessageRunnable(message, 2);
        long lastTime = lastLogTime;
        long delay = 0;
        // Zero means nothing has been queued yet, so the first message posts at once.
        long currentTimeMillis = System.currentTimeMillis();
        if (lastTime != 0) {
            // Measured from the time the previous message posts. For example, calls at 10,000,
            // 10,500 and 10,600 ms post at 10,000, 12,000 and 14,000 ms.
            long elapsed = currentTimeMillis - lastTime;
            if (elapsed < 2000) {
                delay = 2000 - elapsed;
            }
        }
        lastLogTime = currentTimeMillis + delay;
        handler.postDelayed(task, delay);
    }
}
