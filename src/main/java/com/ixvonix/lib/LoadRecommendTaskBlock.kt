package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope

/**
 * Takes up a finished task again on the screen: the task by its id, handed back to the main
 * thread (RunnableTask kind 21) to show it finished.
 */
class LoadRecommendTaskBlock(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val taskId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = PaintingTask()
        task.id = taskId
        activity.runOnUiThread(RunnableTask(21, activity, task))
    }
}
