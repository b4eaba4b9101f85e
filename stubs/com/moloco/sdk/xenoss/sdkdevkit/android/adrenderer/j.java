// Stand-in for the Moloco ad SDK: an ad part that is destroyed with its ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface j {
    void destroy();
}
