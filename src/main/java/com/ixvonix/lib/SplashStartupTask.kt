package com.ixvonix.lib

import com.moloco.sdk.internal.publisher.i0
import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's start-up work off the main thread: it makes sure the task resource folder exists.
 */
class SplashStartupTask(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = StoragePaths.getTaskResourceDir(activity.applicationContext)
        i0.o("SplashActivity", "task resources in $dir")
    }
}
