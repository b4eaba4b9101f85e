// Stand-in: Unity Ads SDK; the signals of a bid.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
