// Stand-in for the Vungle SDK's internals: there is no Vungle SDK in this build, so there is no bid token.
package com.vungle.ads.internal;

import com.ixvonix.lib.BidTokenResult;
import com.ixvonix.lib.VungleParams;
import com.vungle.ads.BidTokenCallback;

public final class VungleInternal {
    private VungleInternal() {
    }

    public static Object b(VungleParams params) {
        return null;
    }

    /** Hands a collected token on, or its error. */
    public static void a(BidTokenCallback callback, BidTokenResult result) {
        if (result.token != null) {
            callback.onBidTokenCollected(result.token);
        } else {
            callback.onBidTokenError(result.error);
        }
    }
}
