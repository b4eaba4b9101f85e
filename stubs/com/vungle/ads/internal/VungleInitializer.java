// Stand-in: Vungle SDK internals.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class VungleInitializer {
    public static void c(VungleInitializer initializer, VungleError error) { }
}
