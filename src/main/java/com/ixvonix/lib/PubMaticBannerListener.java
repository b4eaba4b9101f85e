package com.ixvonix.lib;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

/** A PubMatic banner load: the view goes to the listener. */
public final class PubMaticBannerListener extends POBBannerView.POBBannerViewListener {
    public final AdResultListener listener;

    public PubMaticBannerListener(AdResultListener listener, String adId) {
        this.listener = listener;
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        this.listener.onAdLoaded(view);
    }
}
