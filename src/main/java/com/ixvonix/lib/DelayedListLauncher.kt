package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import com.norsalix.art.activity.PaintingTaskListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Opens the task list of a network's list after a delay, whether or not the activity that asked is
 * still there.
 */
class DelayedListLauncher(
    private val delayMillis: Int,
    private val activity: Activity,
    private val network: String,
    private val listKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis.toLong())
        val context = activity.applicationContext
        context.startActivity(
            Intent(context, PaintingTaskListActivity::class.java)
                .putExtra("network", network)
                .putExtra("list_key", listKey)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
