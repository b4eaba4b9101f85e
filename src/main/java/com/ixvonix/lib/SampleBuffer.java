package com.ixvonix.lib;

/**
 * Receives one sample read from a SampleStreamSource; flags 4 marks the end of the stream.
 */
public final class SampleBuffer {
    public int flags;
}
