package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads this device's data of one type, for SyncManager.uploadDataToOnline. The upload blocks,
 * so it runs on the IO dispatcher; [callback] hears how it ended.
 */
class UploadDataTask(
    private val context: Context,
    private val type: String,
    private val callback: UploadCompleteCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val data = LocalSaveData.read(context, type)
            if (data == null) {
                callback.onError(Throwable("no local data of $type"))
            } else {
                SyncManager.uploadData(context, type, data, null) { callback.onSuccess() }
            }
        }
    }
}
