package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/** Work that emits values to a collector from inside a scope, where it may start coroutines of its own. */
interface EmissionTask {
    suspend fun collectIn(scope: CoroutineScope, collector: EmissionCollector)
}
