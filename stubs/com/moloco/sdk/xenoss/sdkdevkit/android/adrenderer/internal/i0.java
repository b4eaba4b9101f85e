// Stand-in for the Moloco ad SDK: a full-screen ad being loaded: its creative type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h;

public class i0 {
    public h g_3;
}
