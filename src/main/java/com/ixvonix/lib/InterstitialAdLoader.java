package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Loads an interstitial ad, after the bid request has attached its extra parameters to it.
 */
public final class InterstitialAdLoader {
    public final MaxInterstitialAd interstitialAd;

    public InterstitialAdLoader(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void requestAd() {
        this.interstitialAd.loadAd();
    }
}
