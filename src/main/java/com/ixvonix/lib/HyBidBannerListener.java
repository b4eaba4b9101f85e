package com.ixvonix.lib;

import net.pubnative.lite.sdk.views.HyBidAdView;

/** A HyBid banner load: the view the holder keeps goes to the listener. */
public final class HyBidBannerListener implements HyBidAdView.Listener {
    public final AdResultListener listener;
    public final StateFlowHolder holder;

    public HyBidBannerListener(AdResultListener listener, StateFlowHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        this.listener.onAdLoaded(this.holder.state.getValue());
    }
}
