package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/** A flow of events. */
typealias EventFlow = Flow<Any?>

/** The scope a flow is collected in. */
typealias TaskScope = CoroutineScope

/** A value that changes, as a state flow. */
typealias StateSource = StateFlow<Any?>

typealias MutableStateSource = MutableStateFlow<Any?>

/** Flow operators under the names the library pieces call (kotlinx.coroutines' onEach and stateIn). */
object FlowOps {
    /** The flow, running the suspending action on each value first. */
    @Suppress("UNCHECKED_CAST")
    fun withAction(action: Any, flow: EventFlow): EventFlow = flow.onEach(action as suspend (Any?) -> Unit)

    /** The flow's latest value as a state, collected in the scope from the start policy on. */
    fun launchState(flow: EventFlow, scope: TaskScope, start: SharingStarted, initial: Any?): StateSource =
        flow.stateIn(scope, start, initial)
}

/** When a shared flow starts: standard is at once. */
object StartPolicy {
    val standard: SharingStarted = SharingStarted.Eagerly
}

object StateSources {
    fun mutableOf(value: Any?): MutableStateSource = MutableStateFlow(value)
}
