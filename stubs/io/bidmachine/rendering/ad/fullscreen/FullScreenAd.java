// Stand-in: BidMachine SDK internals.
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.PrivacySheetParams;

public class FullScreenAd {
    public static void o(FullScreenAd ad, PrivacySheetParams params) { }
}
