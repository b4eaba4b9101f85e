// Stand-in for AppLovin MAX banners: a view that keeps its extra parameters and counts its loads; each load reports
// to the listener on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The view serves as its own MaxAd so that onAdLoaded has an ad to pass; the real MaxAdView is not
 * a MaxAd.
 */
public class MaxAdView extends FrameLayout implements MaxAd {
    public final String adUnitId;
    public final Map<String, Object> localExtraParameters = new HashMap<>();
    public int loads;
    public boolean autoRefresh;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setLocalExtraParameter(String key, Object value) {
        this.localExtraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.loads++;
        // Every load succeeds and fetches nothing, reported on the main looper after the call
        // returns, where the real view can report onAdLoadFailed. With no listener set, a load is
        // only counted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener != null) {
                this.listener.onAdLoaded(this);
            }
        });
    }

    public void startAutoRefresh() {
        // This only records the flag and schedules no reload, unlike the real view, which
        // refreshes the banner on a timer.
        this.autoRefresh = true;
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId;
    }
}
