package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * An interstitial ad slot of the painting screens: its remote switch and its ad.
 */
public final class PaintingLoader {
    public final AdSlotConfig config = new AdSlotConfig();
    public final MaxInterstitialAd interstitialAd;

    public PaintingLoader(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /** True once an ad has loaded and can be shown. */
    public boolean isLoaded() {
        return this.interstitialAd.isReady();
    }
}
