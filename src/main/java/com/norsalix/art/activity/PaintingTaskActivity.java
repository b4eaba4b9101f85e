package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.InterstitialAdSlot;
import com.ixvonix.lib.PaintingTaskStore;

import kotlin.jvm.functions.Function0;

/**
 * The painting screen of a task. What is here serves leaving it past an ad: the ad slot, the
 * action waiting for the ad's callback, and the result the screen ends with.
 */
public class PaintingTaskActivity extends BaseActivity {
    /** The request code the lists open this screen with. */
    public static final int REQUEST_CODE = 1001;
    /** The task being painted, once loaded. */
    public com.norsalix.art.model.PaintingTask task;
    public String taskId;
    /** True while the callback of a shown ad has not come yet. */
    public boolean callbackPending;
    /** Runs once, when the ad's callback comes. */
    public Function0 pendingAction;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAdSlot paintingLoader;
    /** Starts loading the ad. */
    public final Runnable loadingRunnable = () -> this.paintingLoader.resume(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paintingLoader = new InterstitialAdSlot("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /** The ad step is over: the action that waited for it is dropped. */
    public static void resetState(PaintingTaskActivity activity) {
        activity.pendingAction = null;
    }

    /** 0 while the task has never been executed, else 1. */
    public int getTaskStatus(String taskId) {
        synchronized (PaintingTaskStore.class) {
            return PaintingTaskStore.executeRecords.containsKey(taskId) ? 1 : 0;
        }
    }

    /** The screen ends with the task's id and its result. */
    public void setTaskResult(String taskId, int result) {
        setResult(RESULT_OK, new Intent().putExtra("task_id", taskId).putExtra("task_result", result));
    }

    /** The task's data has loaded: the screen paints it (the painting itself comes with this screen's issue). */
    public void onTaskLoaded(com.norsalix.art.model.PaintingTask task, String taskId) {
        this.task = task;
        this.taskId = taskId;
    }
}
