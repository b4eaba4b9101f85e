package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads how many pictures were finished today (counted under [prefKey], with its day under
 * [prefKey] + "Date", by DailyTaskReportJob), makes it the daily quest's count, and lets the
 * screen check the daily quest on the main thread.
 */
class TodayDoneTaskJob(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val prefKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new day's reset runs first, so that it cannot undo the count written here.
        DailyQuestManager.refresh()
        val prefs = AppHelper.getPrefs()
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val doneToday = if (prefs.getString(prefKey + "Date", "") == today) prefs.getInt(prefKey, 0) else 0
        prefs.edit().putInt("prefDailyQuestCount", doneToday).apply()
        withContext(Dispatchers.Main) {
            TaskFinishedWithRecommendListActivity.checkDailyQuest(activity)
        }
    }
}
