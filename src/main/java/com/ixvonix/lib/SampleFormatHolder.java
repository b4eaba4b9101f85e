package com.ixvonix.lib;

/**
 * Receives the format that a SampleStreamSource reads ahead of its samples.
 */
public final class SampleFormatHolder {
}
