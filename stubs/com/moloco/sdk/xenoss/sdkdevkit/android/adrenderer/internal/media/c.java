// Stand-in for the Moloco ad SDK: the media cache's retry condition for a failed download response.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class c {
    public static final c e = new c();
}
