package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.HostFragment;
import com.ixvonix.lib.NotificationPermissionTask;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.StartupTaskScheduler;

/**
 * The task list, the app's main screen. Opened from the launch with key_show_promotion, it shows
 * the subscription promotion first.
 */
public class PaintingTaskListActivity extends BaseActivity {
    /** Whether the task list is on screen. */
    public static boolean isVisible;
    /** The start-up tasks, offered their turn each time the list comes on screen. */
    public final StartupTaskScheduler startupTasks = new StartupTaskScheduler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startupTasks.add(new NotificationPermissionTask(this, new HostFragment()));
        if (savedInstanceState == null && getIntent().getBooleanExtra("key_show_promotion", false)) {
            startActivity(new Intent(this, HalloweenPromotionActivity.class).putExtra("from", "openscreen"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        startupTasks.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /** After a sync has brought in the saved game, the task lists show it. */
    public void refreshAfterSync() {
        PaintingTaskManager.refreshAllTaskLists();
    }
}
