package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A child scope for one suspended call: it runs in the caller's context under a Job of its own,
 * and when the block started in it completes, it finishes that Job and resumes the caller.
 */
class CollectScope(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : CoroutineScope, Continuation<Any?> {
    private val job = Job(context[Job])

    override val coroutineContext: CoroutineContext = context + job

    override val context: CoroutineContext
        get() = coroutineContext

    override fun resumeWith(result: Result<Any?>) {
        finish(result.exceptionOrNull())
        continuation.resumeWith(result)
    }

    /**
     * Completes the Job, or cancels it when the block failed. The failure itself goes to the caller,
     * so cancelling keeps it from also failing the caller's Job.
     */
    fun finish(error: Throwable?) {
        if (error == null) {
            job.complete()
        } else {
            job.cancel(CancellationException("The block failed", error))
        }
    }
}
