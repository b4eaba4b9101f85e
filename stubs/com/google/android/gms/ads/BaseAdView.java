// Stand-in: Google Mobile Ads SDK; a banner view; its load reports to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Ad size and paid-event listener are ignored, so no revenue arrives; after destroy, a pending
 * load reports nothing.
 */
public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) { }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) { }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.listener == null) {
                return;
            }
            if (MobileAds.failingUnits.contains(this.adUnitId)) {
                this.listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                this.listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        this.listener = null;
    }
}
