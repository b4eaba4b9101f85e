// Stand-in: BidMachine SDK internals.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.PrivacySheetParams;

public class AdView {
    public static void p(AdView view, PrivacySheetParams params) { }
}
