package com.renlarix.sdk

import android.util.Log

/**
 * Logs the failures the ad renderer catches.
 */
object StabilityHelper {
    @JvmStatic
    fun logException(message: String, throwable: Throwable) {
        Log.e("StabilityHelper", message, throwable)
    }
}
