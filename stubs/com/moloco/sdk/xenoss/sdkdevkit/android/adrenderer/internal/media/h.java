// Stand-in for the Moloco ad SDK: the media stream's retry condition for a failed response.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class h {
    public static final h e = new h();
}
