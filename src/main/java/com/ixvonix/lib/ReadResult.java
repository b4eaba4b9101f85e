package com.ixvonix.lib;

/**
 * A read's outcome: code -1 with its data, 1 when nothing was found, 2 with the failure's message.
 * The last constructor argument says which of message (2) and data (4) were left out, as Kotlin's
 * default arguments do.
 */
public final class ReadResult {
    public final int code;
    public final String message;
    public final Object data;

    public ReadResult(int code, String message, Object data, int defaults) {
        this.code = code;
        this.message = (defaults & 2) != 0 ? null : message;
        this.data = (defaults & 4) != 0 ? null : data;
    }
}
