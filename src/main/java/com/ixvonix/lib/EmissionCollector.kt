package com.ixvonix.lib

/** Receives the values an EmissionSource emits, one at a time. */
interface EmissionCollector {
    suspend fun emit(value: Any?)
}
