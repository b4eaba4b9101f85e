package com.ixvonix.lib

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object ScopeStarter {
    /**
     * Runs block with receiver at once on the current thread. Returns its result, or
     * COROUTINE_SUSPENDED when it suspended; then scope resumes the caller once the block is done.
     */
    @JvmStatic
    fun startOrReturn(scope: CollectScope, receiver: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            scope.finish(e)
            throw e
        }
        if (result !== COROUTINE_SUSPENDED) {
            scope.finish(null)
        }
        return result
    }
}
