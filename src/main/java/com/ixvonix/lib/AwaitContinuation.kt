package com.ixvonix.lib

import kotlinx.coroutines.CancellableContinuation

/** The suspended caller of an await, resumed with the awaited task's result. */
typealias AwaitContinuation = CancellableContinuation<Any?>
