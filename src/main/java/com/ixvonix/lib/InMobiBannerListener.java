package com.ixvonix.lib;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

/** An InMobi banner load: the banner goes to the listener. */
public final class InMobiBannerListener extends BannerAdEventListener {
    public final AdResultListener listener;

    public InMobiBannerListener(AdResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner banner) {
        this.listener.onAdLoaded(banner);
    }
}
