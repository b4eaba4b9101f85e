package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a task's collection in the scope it is started with. completion is the continuation a
 * compiled lambda would take; the block does not need it.
 */
class ScopedCollectBlock(
    private val task: EmissionTask,
    private val collector: EmissionCollector,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.collectIn(scope, collector)
    }
}
