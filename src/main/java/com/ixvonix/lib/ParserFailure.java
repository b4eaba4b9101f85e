package com.ixvonix.lib;

import java.io.IOException;

/**
 * The media could not be parsed.
 */
public class ParserFailure extends IOException {
    public ParserFailure(String message) {
        super(message);
    }
}
