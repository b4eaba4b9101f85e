/*
 * Hands a loaded Smaato banner view on to an AdResultListener; impression, click and TTL-expiry
 * events reach this listener but go no further.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;

/** A Smaato banner load: the view goes to the listener. */
public final class SmaatoBannerListener implements BannerView.EventListener {
    public final AdResultListener listener;

    public SmaatoBannerListener(AdResultListener listener, String adId) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(BannerView view) {
        // The BannerView itself is passed on, so the receiver gets the view to place.
        this.listener.onAdLoaded(view);
    }

    @Override
    public void onAdImpression(BannerView view) {
    }

    @Override
    public void onAdClicked(BannerView view) {
    }

    @Override
    public void onAdTTLExpired(BannerView view) {
    }
}
