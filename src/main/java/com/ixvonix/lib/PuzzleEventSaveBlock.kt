package com.ixvonix.lib

import com.norsalix.art.model.PuzzleEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a puzzle event response for its resource, which then holds it as SUCCESS. scope is the one
 * the block is launched in and completion the continuation a compiled lambda would take; the
 * block needs neither.
 */
class PuzzleEventSaveBlock(
    private val response: PuzzleEventResponse,
    private val resource: PuzzleEventResource,
    scope: CoroutineScope,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resource.liveData.postValue(ResourceState(LoadState.SUCCESS, response, null))
    }
}
