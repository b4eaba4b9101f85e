// Stand-in for the Moloco ad SDK: the part of a VAST ad on screen.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g;

public abstract class d0 {
    public final g a;

    protected d0(g a) {
        this.a = a;
    }
}
