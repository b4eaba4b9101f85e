// Stand-in: HyBid (PubNative) SDK; the advertising id; there is none here, so the listener hears null.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public static void b(HyBidAdvertisingId id, Listener listener) {
        listener.onHyBidAdvertisingIdFinish(null, false);
    }

    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, boolean limitTracking);
    }
}
