// Stand-in for the Moloco ad SDK: one part of a VAST ad on screen.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g;

public final class b0 extends d0 {
    public b0(g a) {
        super(a);
    }
}
