package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The time-out of an ad shown on the way out of the task-finished screen: if the ad has not
 * closed within [TIMEOUT_MS], the screen goes on without waiting for it (the completion runs only
 * once either way).
 */
class ContinueAdTimeoutJob(private val completion: AdCompletionAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        completion.proceed()
    }

    companion object {
        const val TIMEOUT_MS = 5000L
    }
}
