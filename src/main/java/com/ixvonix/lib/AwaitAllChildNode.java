/*
 * Per-child completion handler used when a group of sources is awaited together: each child's
 * completion reaches onCancel. The node then either resumes the shared continuation with the
 * failure cause or counts the child down. The remaining-count lives on the AwaitAll object that
 * all sibling nodes share.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public final class AwaitAllChildNode extends CancelHandlerBase {
    /**
     * Gives atomic access to the volatile _disposer field; the string must match the field name
     * exactly, or class initialization fails.
     */
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllChildNode.class, Object.class, "_disposer");
    @Nullable
    private volatile Object _disposer;
    public ChildHandle parentHandle;
    public final AwaitAll awaitAll;
    public final CancellableContinuation continuation;

    public AwaitAllChildNode(AwaitAll awaitAll, CancellableContinuationImpl continuation) {
        super();
        this.awaitAll = awaitAll;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        // The argument is cast to Throwable, so null means the child finished normally.
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(@Nullable Throwable cause) {
        if (cause != null) {
            ResumeToken token = this.continuation.tryResumeWithException(cause);
            // Completion and disposal happen only when tryResumeWithException returns a token;
            // with null, the continuation is left as it is and the disposer is never touched.
            if (token != null) {
                this.continuation.completeResume(token);
                DisposableHandle disposableHandle = (DisposableHandle) DISPOSER_UPDATER.get(this);
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                    return;
                }
                return;
            }
            return;
        }
        // The last finished child resumes the waiter with all values
        if (AwaitAll.REMAINING_UPDATER.decrementAndGet(this.awaitAll) == 0) {
            SuspendingSource[] children = this.awaitAll.children;
            ArrayList values = new ArrayList(children.length);
            // Values are gathered in the order of the children array, so the result list lines up
            // index by index with the children.
            for (SuspendingSource source : children) {
                values.add(source.getValue());
            }
            this.continuation.resumeWith(values);
        }
    }
}
