// Stand-in for the Vungle SDK's internals: there is no Vungle SDK in this build, so there is no bid token.
package com.vungle.ads.internal;

import com.ixvonix.lib.VungleParams;

public final class VungleInternal {
    private VungleInternal() {
    }

    public static Object b(VungleParams params) {
        return null;
    }
}
