/*
 * A ScheduledTask that requests the notification permission. The constructor fixes the permission
 * list from the SDK level. canExecute requires at least 10 seconds since install, no request
 * stored for today under prefRequestNotificationPermissionDate, a non-empty list and a permission
 * not yet granted. execute sends the request and stores today's key, so later canExecute calls
 * that day return false. execute ends by calling TaskListUtils.finishTask whether or not it
 * requested anything.
 */
package com.ixvonix.lib;

import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionTask implements ScheduledTask {
    public final FragmentActivity activity;
    public final HostFragment host;
    public final String[] permissions;

    public NotificationPermissionTask(FragmentActivity activity, HostFragment host) {
        this.activity = activity;
        this.host = host;
        // From API 33, POST_NOTIFICATIONS is a runtime permission. Below that the array is empty,
        // which makes canExecute false and reduces execute to finishing the task.
        this.permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
    }

    /** Today's date as "month_day", with a 1-based month. */
    public static String todayKey() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; for example, 7 March gives "3_7".
        return (calendar.get(2) + 1) + "_" + calendar.get(5);
    }

    @Override
    public boolean canExecute(boolean scheduled) {
        long now = System.currentTimeMillis();
        AppCompanion appCompanion = PaintingApplication.Companion;
        // The time difference is divided by 1000 and truncated; for example, 5,000 gives 5, which
        // is under 10, so canExecute returns false.
        int elapsedSeconds = (int) ((now - AppCompanion.getInstallTime()) / 1000L);
        // The next check returns false when the stored date key equals today's, meaning a request
        // already went out today.
        if (elapsedSeconds < 10) {
            return false;
        } else if (Intrinsics.areEqual(AppHelper.getStringPrefWithContext(this.activity, "prefRequestNotificationPermissionDate"), todayKey())) {
            return false;
        } else {
            boolean hasRequestablePermissions = false;
            if (this.permissions.length != 0) {
                hasRequestablePermissions = true;
            }

            if (!hasRequestablePermissions) {
                return false;
            } else {
                // True only while at least one listed permission is still not granted.
                return !PermissionUtils.hasPermissions(this.activity, this.permissions);
            }
        }
    }

    @Override
    public void execute() {
        boolean hasRequestablePermissions = false;
        if (this.permissions.length != 0) {
            hasRequestablePermissions = true;
        }

        if (hasRequestablePermissions) {
            FragmentActivity hostActivity = this.host.getActivity();
            if (hostActivity instanceof PaintingTaskListActivity) {
                PaintingTaskListActivity taskListActivity = (PaintingTaskListActivity) hostActivity;
            }

            // 1001 is the request code handed back to the activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this.activity, this.permissions, 1001);
            // Storing the date after the request is what makes canExecute refuse for the rest of
            // the day.
            AppHelper.putStringPrefWithContext(this.activity, "prefRequestNotificationPermissionDate", todayKey());
        }

        // This call sits outside the if, so it runs even when there was nothing to request.
        TaskListUtils.INSTANCE.finishTask();
    }

    @Override
    public int getPriority() {
        return 100;
    }

}
