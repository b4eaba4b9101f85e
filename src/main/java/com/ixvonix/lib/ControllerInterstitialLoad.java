/*
 * Carries one interstitial load for an ad unit. The slot receives the loaded ad, and onAdReady
 * stores it in the controller's interstitial map under the unit id and hands it to the listener. A
 * load failure reaches the listener only as its message, not its code. The full-screen callback
 * reports to the same listener, with no placement config.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** One AdMob interstitial load of the ad controller for a unit. */
public class ControllerInterstitialLoad implements ActionHandler {
    public final AdControllerImpl controller;
    public final String adUnitId;
    public final AdLoadListener listener;
    public final Callback callback;
    public final FullScreenContentCallback contentCallback;
    public final Slot adSlot = new Slot();
    public AdListener adListener = this;

    public interface Callback {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }

    public static final class Slot {
        public InterstitialAd ad;
    }

    public ControllerInterstitialLoad(AdControllerImpl controller, String adUnitId, AdLoadListener listener) {
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.contentCallback = new FullScreenAdCallbackAdapter((PlacementConfig) null, listener);
        this.callback = new Callback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                listener.onLoadFailed(message);
            }
        };
    }

    @Override
    public void onAdReady() {
        // The slot has to hold the ad before this runs, because whatever it holds is what gets
        // stored and reported.
        this.controller.interstitialAds.put(this.adUnitId, this.adSlot.ad);
        this.listener.onAdLoaded(this.adSlot.ad);
    }
}
