package com.ixvonix.lib

/** A cold stream of values: each collect call emits them to its collector. */
interface EmissionSource {
    suspend fun collect(collector: EmissionCollector)
}
