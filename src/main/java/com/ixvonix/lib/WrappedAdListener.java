package com.ixvonix.lib;

import android.content.Context;

import com.moloco.sdk.internal.publisher.i0;

/** A banner load's listener in launch mode (kind 1): logs the outcome for the ad type, then hands it on. */
public final class WrappedAdListener implements AdResultListener {
    private final AdResultListener listener;
    private final AdType adType;

    public WrappedAdListener(AdResultListener listener, AdType adType, BannerAdController controller, Context context, int kind) {
        this.listener = listener;
        this.adType = adType;
    }

    @Override
    public void onAdLoaded(Object ad) {
        i0.o("BannerAdView", "launch load " + this.adType + " loaded");
        this.listener.onAdLoaded(ad);
    }

    @Override
    public void onFailed(String message) {
        i0.o("BannerAdView", "launch load " + this.adType + " failed: " + message);
        this.listener.onFailed(message);
    }
}
