package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Works out, off the main thread, whether a task preview hides its watermark: it does for a
 * subscriber.
 */
class PreviewBlock(
    private val host: DialogFragmentHost,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.isWaterMarkHidden = BillingViewModel.isPurchased(activity)
    }
}
