// Stand-in for the Moloco ad SDK: a banner ad being loaded: its creative type and log tag.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h;

public class z {
    public h creativeType;
    public String q = "AggregatedBannerAd";
}
