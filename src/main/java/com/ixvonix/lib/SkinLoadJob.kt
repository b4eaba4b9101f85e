package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the app's skin for the finished screen (run on an IO dispatcher). [continuation] is the
 * caller's slot for a running coroutine; none is passed.
 */
class SkinLoadJob(
    private val activity: TaskFinishedWithRecommendListActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) {
            SkinManager.instance.apply()
        }
    }
}
