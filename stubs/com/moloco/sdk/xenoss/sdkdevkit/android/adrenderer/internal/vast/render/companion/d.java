// Stand-in for the Moloco ad SDK: a companion ad's error event.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public final class d {
    public final c error;

    public d(c error) {
        this.error = error;
    }
}
