// Stand-in for AppLovin MAX interstitials: an ad loads at once; shown, it is displayed and then closed, each step
// reported to the listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is ignored and local extra parameters are only kept in a map, whereas the real MAX
 * SDK passes them on to its network adapters.
 */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;
    public final Map<String, Object> localExtraParameters = new HashMap<>();

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        this.localExtraParameters.put(key, value);
    }

    public void loadAd() {
        this.handler.post(() -> {
            this.ready = true;
            if (this.listener != null) {
                this.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return this.ready;
    }

    public void showAd() {
        if (!this.ready) {
            return;
        }
        this.ready = false;
        this.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onAdDisplayed(this);
            }
        });
        this.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onAdHidden(this);
            }
        });
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId;
    }
}
