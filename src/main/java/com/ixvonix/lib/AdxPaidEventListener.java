/*
 * Logs each paid impression of an AdX banner with its ad id and value.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.moloco.sdk.internal.publisher.i0;

/** Logs the revenue of an AdX banner's impression (kind 1). */
public final class AdxPaidEventListener implements OnPaidEventListener {
    public final String adId;

    /**
     * Only adId is kept; kind and view are accepted but not stored.
     */
    public AdxPaidEventListener(int kind, String adId, AdManagerAdView view) {
        this.adId = adId;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // getValueMicros is in millionths of the currency unit, so 1500 means 0.0015.
        i0.o("BannerAdView", "paid " + this.adId + " " + value.getValueMicros());
    }
}
