package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Kind 1: the exception handler of an engine's silent supervisor, which lets a failed child pass unreported.
 */
class CoroutineElement(@JvmField val kind: Int) : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
