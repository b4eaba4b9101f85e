package com.ixvonix.lib;

/** An interstitial load of another owner, of the same parts as ControllerInterstitialLoad. */
public final class OtherInterstitialLoad extends ControllerInterstitialLoad {
    public OtherInterstitialLoad(AdControllerImpl controller, String adUnitId, AdLoadListener listener) {
        super(controller, adUnitId, listener);
    }
}
