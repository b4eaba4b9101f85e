package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext

/**
 * An HTTP engine's name and dispatcher; its coroutine context is built once (CheckInRewardInitializer kind 10).
 */
class ScopeConfig(@JvmField val name: String, @JvmField val context: CoroutineContext) {
    val coroutineContext: CoroutineContext by lazy { CheckInRewardInitializer(this, 10).invoke() as CoroutineContext }
}
