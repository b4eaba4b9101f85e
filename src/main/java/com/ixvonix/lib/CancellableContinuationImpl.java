package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Resumes its delegate once: the first resumption, failure or cancellation wins and later ones do
 * nothing. The delegate is reusable when it is a dispatched continuation.
 */
public class CancellableContinuationImpl implements CancellableContinuation {
    private final Continuation delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();
    /** The handle on the parent job, disposed when this continuation detaches from it. */
    public DisposableHandle parentHandle;

    public CancellableContinuationImpl(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public ResumeToken tryResumeWithException(Throwable exception) {
        return resumed.compareAndSet(false, true) ? new ResumeToken(ResultKt.createFailure(exception)) : null;
    }

    @Override
    public void completeResume(ResumeToken token) {
        delegate.resumeWith(token.result);
    }

    @Override
    public void resumeWith(Object result) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    @Override
    public Throwable prepareCancel(Job parent) {
        return parent != null ? parent.getCancellationException() : new CancellationException();
    }

    @Override
    public Continuation getDelegate() {
        return delegate;
    }

    @Override
    public boolean hasReusableDelegate() {
        return delegate instanceof DispatchedContinuation;
    }

    @Override
    public void dispatchCancel(Throwable cause) {
        ResumeToken token = tryResumeWithException(cause);
        if (token != null) {
            completeResume(token);
        }
    }

    @Override
    public void detachIfNotReusable() {
        DisposableHandle handle = parentHandle;
        parentHandle = null;
        if (handle != null) {
            handle.dispose();
        }
    }
}
