// Stand-in for the Moloco ad SDK: a VAST companion ad; e is told its events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h {
    public void e(Object event) { }
}
