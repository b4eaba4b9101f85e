// Stand-in: Unity Ads SDK; how a shown ad ended, and its error kinds, which nothing here raises.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() { }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }
}
