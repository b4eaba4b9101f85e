package com.ixvonix.lib;

import android.content.Context;

import com.moloco.sdk.internal.publisher.i0;

/** Runs when an ad handed out from the cache is shown (kind 2): its impression is counted. */
public final class CachedAdShowTask implements Runnable {
    public final AdTypeInfo info;
    public final Context context;

    public CachedAdShowTask(int kind, AdTypeInfo info, BannerAdController controller, Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        i0.o("BannerAdView", "show cached ad " + this.info);
        AdImpressions.record(this.context, this.info.adType.ordinal());
    }
}
