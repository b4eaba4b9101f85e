package com.ixvonix.lib;

/**
 * The coder entry of a 7z folder that a stream is decoded for.
 */
public final class StreamInfo {
}
