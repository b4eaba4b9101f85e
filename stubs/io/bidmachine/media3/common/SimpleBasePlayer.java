// Stand-in for the BidMachine SDK's player base: its position supplier holds still at the given position; a()
// does nothing here.
package io.bidmachine.media3.common;

import com.ixvonix.lib.PlaybackHandler;

public abstract class SimpleBasePlayer {
    public static void a(SimpleBasePlayer player, PlaybackHandler handler) { }

    public interface PositionSupplier {
        long get();

        static long a(float playbackSpeed, long positionMs, long timeline) {
            return positionMs;
        }
    }
}
