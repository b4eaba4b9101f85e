package com.ixvonix.lib;

/** Why a download failed, with the value its listeners report. */
public enum FetchError {
    UNKNOWN(-1),
    NONE(0),
    EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_NOT_SUCCESSFUL(12);

    public final int value;

    FetchError(int value) {
        this.value = value;
    }

    /** The error a download exception's message names. */
    public static FetchError of(Throwable error) {
        String message = error != null ? error.getMessage() : null;
        if ("empty_response_body".equals(message)) {
            return EMPTY_RESPONSE_FROM_SERVER;
        }
        return "request_not_successful".equals(message) ? REQUEST_NOT_SUCCESSFUL : UNKNOWN;
    }
}
