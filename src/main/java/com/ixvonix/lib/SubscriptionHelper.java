package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.activity.BasePromotionActivity;

/**
 * Watches the purchase a store screen shows its loading overlay for: if the store has not answered
 * within a minute, the overlay goes and the screen takes clicks again.
 */
public final class SubscriptionHelper {
    private static final long TIMEOUT_MILLIS = 60000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BasePromotionActivity activity;
    private final Runnable timeout = () -> {
        BasePromotionActivity screen = this.activity;
        if (screen != null) {
            screen.isPurchasing = false;
            screen.hideLoading();
        }
    };

    public void attach(BasePromotionActivity screen) {
        this.activity = screen;
    }

    public void start(BasePromotionActivity screen) {
        this.handler.removeCallbacks(this.timeout);
        this.handler.postDelayed(this.timeout, TIMEOUT_MILLIS);
    }

    public void stop() {
        this.handler.removeCallbacks(this.timeout);
        this.activity = null;
    }
}
