// Stand-in for the Moloco ad SDK: the creative types of an ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public enum h {
    VAST, MRAID, STATIC
}
