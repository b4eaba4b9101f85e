/*
 * Interstitial load callback serving two kinds of owner, chosen by type. A failed load passes the
 * error code and text to the owner's callback. A successful load notifies that callback, attaches
 * the owner's full-screen content callback to the ad, stores the ad in the owner's ad slot and, if
 * an ad listener is set, tells it the ad is ready. Both branches take the same steps on different
 * owner classes.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Type 0 means the owner is a ControllerInterstitialLoad and any other type means an
 * OtherInterstitialLoad. A mismatched owner fails with ClassCastException.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    public final Object owner;

    public InterstitialLoadCallback(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    /** The ad controller's load of an interstitial for the unit, heard by the listener (type 0). */
    public InterstitialLoadCallback(AdControllerImpl controller, String adUnitId, AdLoadListener listener) {
        this(new ControllerInterstitialLoad(controller, adUnitId, listener), 0);
    }

    @Override 
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                // The superclass runs first. The owner's callback then gets the code and
                // LoadAdError.toString(), not getMessage().
                super.onAdFailedToLoad(loadAdError);
                ((ControllerInterstitialLoad) this.owner).callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((OtherInterstitialLoad) this.owner).callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override 
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        OtherInterstitialLoad otherLoad;
        switch (this.type) {
            case 0:
                // The owner's callback hears onAdLoaded before the ad is stored, so reading
                // adSlot.ad inside that callback still returns the value stored before this load.
                super.onAdLoaded(interstitialAd);
                ControllerInterstitialLoad controllerLoad = (ControllerInterstitialLoad) this.owner;
                controllerLoad.callback.onAdLoaded();
                // The content callback is attached before the ad is stored, so the stored ad
                // already reports full-screen events to the owner.
                interstitialAd.setFullScreenContentCallback(controllerLoad.contentCallback);
                controllerLoad.adSlot.ad = interstitialAd;
                AdListener adListener = controllerLoad.adListener;
                // With no ad listener set, only the callback is told. A listener that is not an
                // ActionHandler fails the cast.
                if (adListener != null) {
                    ((ActionHandler) adListener).onAdReady();
                    return;
                }
                return;
            default:
                // Same steps as type 0, on an OtherInterstitialLoad owner.
                super.onAdLoaded(interstitialAd);
                otherLoad = (OtherInterstitialLoad) this.owner;
                otherLoad.callback.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(otherLoad.contentCallback);
                otherLoad.adSlot.ad = interstitialAd;
                AdListener adListener2 = otherLoad.adListener;
                if (adListener2 != null) {
                    ((ActionHandler) adListener2).onAdReady();
                    return;
                }
                return;
        }
    }
}
