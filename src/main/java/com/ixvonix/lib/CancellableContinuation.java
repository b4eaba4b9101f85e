package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * A continuation that is resumed at most once: with a value, with a failure, or cancelled.
 */
public interface CancellableContinuation {
    /** A token when this call may resume the continuation with the failure, else null. */
    ResumeToken tryResumeWithException(Throwable exception);

    void completeResume(ResumeToken token);

    void resumeWith(Object result);

    /** The cause this continuation is cancelled with when the parent job is cancelled. */
    Throwable prepareCancel(Job parent);

    Continuation getDelegate();

    boolean hasReusableDelegate();

    void dispatchCancel(Throwable cause);

    void detachIfNotReusable();
}
