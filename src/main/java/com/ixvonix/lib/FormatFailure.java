package com.ixvonix.lib;

import java.io.IOException;

/**
 * The media's format is not supported.
 */
public class FormatFailure extends IOException {
    public FormatFailure(String message) {
        super(message);
    }
}
