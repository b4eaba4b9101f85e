// Stand-in: Unity Ads SDK internals.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) { }
    public static void b(ShowOperationState state, String placementId) { }
}
