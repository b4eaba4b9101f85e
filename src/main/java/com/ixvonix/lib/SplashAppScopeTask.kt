package com.ixvonix.lib

import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's start-up work that outlives it: the event report is uploaded when it is due.
 */
class SplashAppScopeTask(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHelper.uploadEventReport(false)
    }
}
