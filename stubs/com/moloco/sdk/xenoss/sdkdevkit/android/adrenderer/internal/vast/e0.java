// Stand-in for the Moloco ad SDK: VAST tracking: the URLs to fire, as a list.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;
import java.util.List;

public final class e0 {
    public static List<String> b(List<String> urls) {
        return new ArrayList<>(urls);
    }
}
