// Stand-in: BidMachine's copy of media3; the network type; the stand-in always reports Wi-Fi (2).
package io.bidmachine.media3.common.util;

public class NetworkTypeObserver {
    public static void a(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(2);
    }

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
