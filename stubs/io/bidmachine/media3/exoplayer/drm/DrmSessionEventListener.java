// Stand-in for the BidMachine SDK player's DRM events: there is no BidMachine player, so no DRM error is told.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    final class EventDispatcher {
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        }
    }
}
