/*
 * Checks two pieces of the start-up flow: whether the task-list screen asks for the notification
 * permission, and how the start-up scheduler picks among tasks. The first test moves the static
 * install time back and forth and pause/resumes the activity to trigger the request, then reads
 * the stored date key. The second test feeds the scheduler stub tasks that record their names in a
 * shared list, so the order of runs can be compared directly.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTaskTest {
    @Test
    public void taskListAsksOnceADayAfterTenSeconds() {
        // Installed only 5 s ago, under the 10 s threshold, so setting up the screen must not ask
        // yet.
        PaintingApplication.installTime = System.currentTimeMillis() - 5_000L;
        ActivityController<PaintingTaskListActivity> controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        assertNull(shadow.getLastRequestedPermission());

        // Moving install to 11 s ago and cycling pause/resume re-runs the check on the same
        // activity, which now asks.
        PaintingApplication.installTime = System.currentTimeMillis() - 11_000L;
        controller.pause().resume();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        // The day of the request is stored under this pref, and it is what limits asking to once a
        // day.
        assertEquals(NotificationPermissionTask.todayKey(),
                AppHelper.getStringPrefWithContext(controller.get(), "prefRequestNotificationPermissionDate"));

        // Asked today already, or granted: the task declines.
        NotificationPermissionTask task = new NotificationPermissionTask(controller.get(), new HostFragment());
        // The pref still holds today's key, so a task built now declines even when scheduled.
        assertFalse(task.canExecute(true));
        // A date key that is not today's clears the once-a-day block, and granting the permission
        // then shows that a granted permission alone also makes the task decline.
        AppHelper.putStringPrefWithContext(controller.get(), "prefRequestNotificationPermissionDate", "0_0");
        shadowOf(controller.get().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertFalse(task.canExecute(true));
    }

    @Test
    public void schedulerRunsOneTaskAtATimeByPriority() {
        List<String> ran = new ArrayList<>();
        StartupTaskScheduler scheduler = new StartupTaskScheduler();
        // Added in mixed order: "declines" has the top priority but refuses, so "high" (100)
        // should win over "low" (1).
        scheduler.add(task("low", 1, true, ran));
        scheduler.add(task("declines", 200, false, ran));
        scheduler.add(task("high", 100, true, ran));
        scheduler.run();
        // A second run while "high" is still active starts nothing, so only one task runs at a
        // time.
        scheduler.run();
        assertEquals(List.of("high"), ran);
        // Finishing the active task through the shared TaskListUtils instance is what lets the
        // next eligible task, "low", run.
        TaskListUtils.INSTANCE.finishTask();
        assertEquals(List.of("high", "low"), ran);
    }

    /**
     * Builds a stub task whose canExecute always answers the given flag and whose execute appends
     * its name to the shared list.
     */
    private static ScheduledTask task(String name, int priority, boolean runs, List<String> ran) {
        return new ScheduledTask() {
            @Override
            public boolean canExecute(boolean scheduled) {
                return runs;
            }

            @Override
            public void execute() {
                ran.add(name);
            }

            @Override
            public int getPriority() {
                return priority;
            }
        };
    }
}
