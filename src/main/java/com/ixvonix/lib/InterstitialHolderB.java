package com.ixvonix.lib;

/** An interstitial load of another owner, of the same parts as InterstitialHolderA. */
public final class InterstitialHolderB extends InterstitialHolderA {
    public InterstitialHolderB(AdControllerImpl controller, String adUnitId, AdLoadListener listener) {
        super(controller, adUnitId, listener);
    }
}
