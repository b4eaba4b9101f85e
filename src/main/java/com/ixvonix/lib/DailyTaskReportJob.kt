package com.ixvonix.lib

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The background part of AppHelper.dispatchEvent for a finished task: the task is counted in
 * today's tally, kept as an Int under [prefKey] with its day under [prefKey] + "Date", then
 * [eventName] is reported with [bundle]. A tally of an earlier day starts again at 1.
 */
class DailyTaskReportJob(
    private val prefKey: String,
    private val eventName: String,
    private val bundle: Bundle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val dateKey = prefKey + "Date"
        val prefs = AppHelper.getPrefs()
        val count = if (prefs.getString(dateKey, "") == today) prefs.getInt(prefKey, 0) + 1 else 1
        prefs.edit().putString(dateKey, today).putInt(prefKey, count).apply()
        AppHelper.reportEventWithUserType(bundle, eventName)
    }
}
