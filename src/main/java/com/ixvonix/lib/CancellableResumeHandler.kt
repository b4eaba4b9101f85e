/*
 * Handles cancellation of a continuation: invoke casts its argument to a nullable Throwable,
 * passes it to onCancellation and returns Unit. onCancellation derives the cause from the
 * continuation and its parent handle. When the delegate is reusable, a compare-and-set loop on the
 * delegate's shared state decides whether the cause is handed over or dispatched here.
 */
package com.ixvonix.lib

class CancellableResumeHandler(
    @JvmField val continuation: CancellableContinuation
) : CancelHandlerBase() {
    override fun invoke(p1: Any?): Any? {
        onCancellation(p1 as Throwable?)
        return Unit
    }

    override fun onCancellation(cause: Throwable?) {
        val cancellationCause = continuation.prepareCancel(parentHandle())
        if (continuation.hasReusableDelegate()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // CAS loop: hand the cause to a claimed continuation, or clear its state
            while (true) {
                val updater = DispatchedContinuation.reusableStateUpdater
                val state = updater.get(dispatched)
                val claimed = CoroutineScopes.CLAIMED_STATE
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                        return
                    }
                } else if (state is Throwable) {
                    // A cause is already stored, so this call dispatches nothing.
                    return
                } else if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        // Reached when the delegate is not reusable or its state was cleared to null.
        continuation.dispatchCancel(cancellationCause)
        if (!continuation.hasReusableDelegate()) {
            continuation.detachIfNotReusable()
        }
    }
}
