/*
 * Declares a loader whose methods take and return positions in microseconds.
 */
package com.ixvonix.lib;

public interface SequenceLoader {
    boolean continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
