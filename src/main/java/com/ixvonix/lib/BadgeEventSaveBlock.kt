package com.ixvonix.lib

import com.norsalix.art.model.BadgeEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a badge event response for its resource, which then holds it as SUCCESS. scope is the one
 * the block is launched in and completion the continuation a compiled lambda would take; the
 * block needs neither.
 */
class BadgeEventSaveBlock(
    private val response: BadgeEventResponse,
    private val resource: BadgeEventResource,
    scope: CoroutineScope,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resource.liveData.postValue(ResourceState(LoadState.SUCCESS, response, null))
    }
}
