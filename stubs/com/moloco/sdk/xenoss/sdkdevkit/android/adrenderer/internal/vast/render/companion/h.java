// Stand-in for the Moloco ad SDK: a VAST companion ad; e is told its events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import java.util.ArrayList;
import java.util.List;

public class h {
    public final List<Object> events = new ArrayList<>();

    public void e(Object event) {
        this.events.add(event);
    }
}
