package com.ixvonix.lib;

import java.io.IOException;

/** The app's exception for cleartext HTTP traffic that the network security policy blocks. */
public final class CleartextNotPermittedException extends NetworkDataException {
    public CleartextNotPermittedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
