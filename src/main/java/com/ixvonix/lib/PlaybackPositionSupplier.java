/*
 * Captures two longs and a float at construction and, whenever the player asks for a position,
 * passes them to SimpleBasePlayer.PositionSupplier.a to compute it.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.SimpleBasePlayer;

public final class PlaybackPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long positionMs;
    public final long timeline;
    public final float playbackParameters;

    public PlaybackPositionSupplier(long positionMs, long timeline, float playbackParameters) {
        this.positionMs = positionMs;
        this.timeline = timeline;
        this.playbackParameters = playbackParameters;
    }

    /**
     * Keeps no state between calls; each call recomputes from the same three fixed inputs, passing
     * the float first and then the two longs in field order.
     */
    @Override // io.bidmachine.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.playbackParameters, this.positionMs, this.timeline);
    }
}
