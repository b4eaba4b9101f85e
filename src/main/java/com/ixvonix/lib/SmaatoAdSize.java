package com.ixvonix.lib;

import com.smaato.sdk.banner.ad.BannerAdSize;

/** The Smaato banner sizes the app uses, each with the SDK's size. */
public enum SmaatoAdSize {
    XX_LARGE_320x50(BannerAdSize.XX_LARGE_320x50);

    public final BannerAdSize sdkSize;

    SmaatoAdSize(BannerAdSize sdkSize) {
        this.sdkSize = sdkSize;
    }
}
