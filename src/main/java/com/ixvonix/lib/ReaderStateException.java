package com.ixvonix.lib;

import java.io.IOException;

/**
 * A reader was used in a state that does not allow the read.
 */
public class ReaderStateException extends IOException {
    public ReaderStateException(String message) {
        super(message);
    }
}
