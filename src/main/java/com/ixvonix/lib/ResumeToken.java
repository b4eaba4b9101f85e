package com.ixvonix.lib;

/**
 * Claims the one resumption of a cancellable continuation, with the result it will be resumed with.
 */
public final class ResumeToken {
    public final Object result;

    public ResumeToken(Object result) {
        this.result = result;
    }
}
