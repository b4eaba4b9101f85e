// Stand-in for the Moloco ad SDK: the creative types' switch positions (VAST 1, MRAID 2, STATIC 3).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class r {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$h = {1, 2, 3};
}
