package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.content.Intent;

import com.ixvonix.lib.AppContextProvider;
import com.ixvonix.lib.AppHelper;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.DailyQuestActivity;

import java.util.UUID;

/**
 * The application's companion (the app's own class under this package name): install time, the
 * user id and the intents that open the task list, the daily quest and the subscription screen.
 */
public class AppCompanion {
    /** The install time in milliseconds. */
    public static long getInstallTime() {
        return PaintingApplication.installTime;
    }

    /** Whole hours since the install. */
    public static int hoursSinceInstall() {
        return (int) ((System.currentTimeMillis() - getInstallTime()) / 3600000L);
    }

    /** The daily-quest screen, for count pictures finished today out of target. */
    public static Intent dailyQuestIntent(Context context, int count, int target) {
        return new Intent(context, DailyQuestActivity.class).putExtra("extra_count", count).putExtra("extra_target", target);
    }

    /** The daily pictures of the task list, opened for a task; defaults marks Kotlin's defaulted arguments. */
    public static Intent dailyTaskIntent(Context context, String taskId, boolean fromNotification, int defaults) {
        return new Intent(context, PaintingTaskListActivity.class).putExtra("list_key", "daily")
                .putExtra("extra_id", taskId).putExtra("from_notification", fromNotification);
    }

    /** The user id ("Vuid"), made once per installation. */
    public String getVuid() {
        Context context = AppContextProvider.getContext();
        String vuid = AppHelper.getStringPrefWithContext(context, "prefVuid");
        if (vuid.isEmpty()) {
            vuid = UUID.randomUUID().toString();
            AppHelper.putStringPrefWithContext(context, "prefVuid", vuid);
        }
        return vuid;
    }

    /** The task list, opened on the list key when one is given; owner is not read, defaults marks Kotlin's defaulted arguments. */
    public static Intent taskListIntent(Context context, Object owner, String listKey, int defaults) {
        Intent intent = new Intent(context, PaintingTaskListActivity.class);
        return listKey == null ? intent : intent.putExtra("list_key", listKey);
    }

    /**
     * The subscription screen, opened from the screen named by from; highlightSku is the plan to show first. defaults
     * marks Kotlin's defaulted arguments.
     */
    public static Intent subscriptionIntent(Context context, boolean launchTaskList, String highlightSku, String taskId, String from, int defaults) {
        return new Intent(context, HalloweenPromotionActivity.class).putExtra("launch_task_list_activity", launchTaskList)
                .putExtra("highlight_sku", highlightSku).putExtra("from", from);
    }
}
