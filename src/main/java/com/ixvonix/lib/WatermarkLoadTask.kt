package com.ixvonix.lib

import android.view.View
import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * With watermark ads on, the finished picture's watermark depends on the purchase state, read off
 * the main thread: a subscriber has every task unlocked and no watermark. [continuation] is the
 * caller's slot for a running coroutine; none is passed.
 */
class WatermarkLoadTask(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val taskId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val subscribed = withContext(Dispatchers.IO) { BillingViewModel.isPurchased(activity) }
        i0.o("WatermarkLoadTask", "task $taskId, subscribed: $subscribed")
        activity.allTasksUnlocked = subscribed
        activity.ivDecoration?.visibility = if (subscribed) View.GONE else View.VISIBLE
    }
}
