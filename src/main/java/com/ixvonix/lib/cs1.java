package com.ixvonix.lib;

import java.io.IOException;

/** The app's exception for cleartext HTTP traffic that the network security policy blocks. */
public final class cs1 extends NetworkDataException {
    public cs1(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
