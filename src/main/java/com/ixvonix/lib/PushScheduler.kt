/*
 * Queues one delayed LocalPushWorker job through WorkManager, named after its delay in hours, so
 * that repeated calls with the same hours share one job.
 */
package com.ixvonix.lib

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalix.art.worker.LocalPushWorker
import java.util.concurrent.TimeUnit

/** Schedules one local push the given hours from now, once: "push_<hours>". */
object PushScheduler {
    @JvmStatic
    fun schedule(hours: Int) {
        // The worker's input is push_<hours> followed by a fixed PushTypeInactive3Days tag,
        // whatever the hours.
        val request = OneTimeWorkRequest.Builder(LocalPushWorker::class.java)
            .setInitialDelay(hours.toLong(), TimeUnit.HOURS)
            .setInputData(workDataOf(LocalPushWorker.KEY_PUSH_INFO to "push_$hours PushTypeInactive3Days"))
            .build()
        // With KEEP, calling schedule(24) while push_24 is still pending leaves the first job and
        // its delay in place.
        WorkManager.getInstance(AppContextProvider.getContext())
            .enqueueUniqueWork("push_$hours", ExistingWorkPolicy.KEEP, request)
    }
}
