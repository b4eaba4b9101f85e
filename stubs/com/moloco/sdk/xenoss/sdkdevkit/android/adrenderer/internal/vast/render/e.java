// Stand-in for the Moloco ad SDK: the first state of a VAST ad's render.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class e {
    public static final e a = new e();
}
