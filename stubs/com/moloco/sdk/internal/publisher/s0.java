// Stand-in for the Moloco ad SDK: an ad whose buttons are passed to its renderer.
package com.moloco.sdk.internal.publisher;

public class s0 {
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t r = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t();
}
