// Stand-in: HyBid (PubNative) SDK internals.
package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {
    public static void a(MRAIDNativeFeatureProvider provider, String value) { }
}
