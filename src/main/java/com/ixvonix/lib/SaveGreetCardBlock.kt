package com.ixvonix.lib

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import java.io.FileOutputStream

/**
 * Saves the greeting card [bitmap] as a JPEG into [stream] and closes the stream.
 */
class SaveGreetCardBlock(
    private val bitmap: Bitmap,
    private val stream: FileOutputStream,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
