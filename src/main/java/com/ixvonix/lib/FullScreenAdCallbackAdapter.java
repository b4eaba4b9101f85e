/*
 * Turns full-screen ad events into calls on one of two kinds of receiver, picked by which
 * constructor ran. Type 0 keeps a mediation adapter and an interstitial listener, and forwards
 * only showing and dismissal, as onAdOpened and onAdClosed with the adapter as source. Type 1
 * keeps an AdLoadListener and a PlacementConfig, and reports every event to the target cast to
 * SuspendHelper, after the base callback has run.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenAdCallbackAdapter extends FullScreenContentCallback {
    /**
     * 0 from the mediation constructor, 1 from the placement constructor; every event method
     * switches on it.
     */
    public final int type;
    public final Object target;
    public final Object listener;

    public FullScreenAdCallbackAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.type = 0;
        this.target = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        switch (this.type) {
            case 1:
                super.onAdClicked();
                ((SuspendHelper) this.target).onClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            // Type 0 skips the base method here and only tells the interstitial listener, passing
            // the adapter as the source.
            case 0:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((SuspendHelper) this.target).onDismissed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 1:
                // Only the error's message text reaches the target, not the AdError itself.
                super.onAdFailedToShowFullScreenContent(adError);
                ((SuspendHelper) this.target).onFailedToShow(adError.getMessage());
                return;
            default:
                // Type 0 does nothing beyond the base class for clicks, failed shows and
                // impressions.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.type) {
            case 1:
                super.onAdImpression();
                ((SuspendHelper) this.target).onImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((SuspendHelper) this.target).onShown();
                return;
        }
    }

    public FullScreenAdCallbackAdapter(PlacementConfig placementConfig, AdLoadListener adLoadListener) {
        // Type 1 routes events to target, so the load listener goes there and the config goes to
        // listener.
        this.type = 1;
        this.target = adLoadListener;
        this.listener = placementConfig;
    }
}
