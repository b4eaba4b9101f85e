package com.ixvonix.lib

import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.CardEventResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a card event response's event for its resource, which then holds it as SUCCESS, and among the known events. scope is the one
 * the block is launched in and completion the continuation a compiled lambda would take; the
 * block needs neither.
 */
class CardEventSaveBlock(
    private val response: CardEventResponse,
    private val resource: CardEventResource,
    scope: CoroutineScope,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = response.cardEventInfo
        if (info != null) {
            CardEventInfo.cardInfoMap[resource.key] = info
        }
        resource.liveData.postValue(ResourceState(LoadState.SUCCESS, info, null))
    }
}
