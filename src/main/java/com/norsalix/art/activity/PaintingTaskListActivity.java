package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.PaintingTaskManager;

/**
 * The task list, the app's main screen. Opened from the launch with key_show_promotion, it shows
 * the subscription promotion first.
 */
public class PaintingTaskListActivity extends BaseActivity {
    /** Whether the task list is on screen. */
    public static boolean isVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getIntent().getBooleanExtra("key_show_promotion", false)) {
            startActivity(new Intent(this, HalloweenPromotionActivity.class).putExtra("from", "openscreen"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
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
