package com.ixvonix.lib;

import java.io.IOException;

/**
 * Decoding the media failed.
 */
public class DecoderFailure extends IOException {
    public DecoderFailure(String message) {
        super(message);
    }
}
