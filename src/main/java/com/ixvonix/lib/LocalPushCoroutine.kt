package com.ixvonix.lib

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalix.art.PaintingApplication
import com.norsalix.art.worker.LocalPushWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the local push at the earliest push slot after the last launch, replacing the one
 * scheduled before. Without a last launch nothing is due and nothing is scheduled.
 */
class LocalPushCoroutine(private val app: PaintingApplication) {
    suspend fun run() {
        val delay = PaintingTaskManager.getLastLaunchDelay() ?: return
        val request = OneTimeWorkRequest.Builder(LocalPushWorker::class.java)
            .setInitialDelay(delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            .setInputData(workDataOf(LocalPushWorker.KEY_PUSH_INFO to "local PushTypeAllUser"))
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        const val NAME = "local_push"
    }
}
