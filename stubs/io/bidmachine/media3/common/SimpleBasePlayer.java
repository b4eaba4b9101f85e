// Stand-in for the BidMachine SDK's player base: its position supplier holds still at the given position.
package io.bidmachine.media3.common;

public abstract class SimpleBasePlayer {
    public interface PositionSupplier {
        long get();

        static long a(float playbackSpeed, long positionMs, long timeline) {
            return positionMs;
        }
    }
}
