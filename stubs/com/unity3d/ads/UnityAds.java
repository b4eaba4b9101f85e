// Stand-in: Unity Ads SDK; how a shown ad ended.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() { }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
