package com.ixvonix.lib;

/**
 * Delivers one result of a ResultSource to its observer.
 */
public interface ResultEmitter extends EmitterHandle {
    void emitSuccess(Object value);

    void emitFailure(Throwable error);

    /** Like emitFailure, but returns false instead of reporting an error that came too late. */
    boolean signalError(Throwable error);
}
