// Stand-in: Unity Ads SDK internals.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager manager, String token) { }
    public static void c(BiddingBaseManager manager, BiddingSignals signals) { }
}
