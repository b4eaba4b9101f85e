package com.ixvonix.lib;

import java.io.IOException;

/**
 * A stream of media samples that a renderer reads from.
 */
public interface SampleStreamSource {
    /** Whether data can be read now. */
    boolean isReady();

    /** Throws the error that stops the stream from loading, if there is one. */
    void maybeThrowError() throws IOException;

    /**
     * Reads the next format or sample into formatHolder or buffer and returns what was read (-4:
     * a buffer).
     */
    int readData(SampleFormatHolder formatHolder, SampleBuffer buffer, int readFlags);

    /** Skips the samples before position and returns how many were skipped. */
    int skipData(long position);
}
