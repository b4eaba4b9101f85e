package com.norsalix.art.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixvonix.lib.PaintingSurfaceView;
import com.ixvonix.lib.AdConfig;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchRunnable3;
import com.ixvonix.lib.DownloadViewModel;
import com.ixvonix.lib.InterstitialAdSlot;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.MultiModeCallback;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.PaintingTaskStarter;
import com.ixvonix.lib.PaintingTaskStore;
import com.ixvonix.lib.ResourceState;
import com.ixvonix.lib.TaskFinishRecordListType;
import com.ixvonix.lib.TaskGuide;
import com.norsalix.art.R;
import com.norsalix.art.ad.ExitBannerAdView;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The painting screen of a task (extra_id, opened from "from"): the task's files are loaded, or
 * downloaded first, with a progress bar meanwhile; then the picture shows on its surface, where a
 * tap colours a section. The last section finishes the task: the finished screen opens. Leaving
 * may pass an ad: the ad slot, the action waiting for the ad's callback, and the result the screen
 * ends with. The exit banner loads with the screen and goes with it.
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
    public final TaskGuide taskGuide = new TaskGuide();
    /** Fades the picture in once it is there. */
    public ObjectAnimator taskAnimator;
    public PaintingSurfaceView surface;
    public ProgressBar progressBar;
    public ExitBannerAdView exitBanner;
    /** Where the screen was opened from. */
    public String from;
    private boolean downloadTried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paintingLoader = new InterstitialAdSlot("YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.paintingLoader.config.enabled = AdConfig.isAdEnabled();
        setContentView(R.layout.activity_painting_task);
        this.surface = findViewById(R.id.painting_surface);
        this.progressBar = findViewById(R.id.pb_painting_progress);
        this.exitBanner = findViewById(R.id.exit_banner_ad);
        getLifecycle().addObserver(this.exitBanner);
        this.taskAnimator = ObjectAnimator.ofFloat(this.surface, View.ALPHA, 0f, 1f).setDuration(300L);
        String taskId = getIntent().getStringExtra("extra_id");
        this.from = getIntent().getStringExtra("from");
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("from", this.from);
        AppHelper.dispatchEvent(bundle, "PaintingTaskActivity_onCreate");
        ((LiveData<Integer>) PaintingTaskManager.getTaskProgress(getApplication(), taskId, 1)).observe(this, progress -> this.progressBar.setProgress(progress));
        LiveData<ResourceState<?>> state = (LiveData<ResourceState<?>>) PaintingTaskManager.getPaintingTask(getApplication(), taskId);
        state.observe(this, value -> onTaskState(value, taskId));
        if (state.getValue() == null) {
            PaintingTaskManager.onDownloadComplete(taskId);
        }
    }

    /** The load's state: a task without files is downloaded once; a loaded one is painted. */
    private void onTaskState(ResourceState<?> state, String taskId) {
        if (state.status == LoadState.LOADING || this.task != null) {
            return;
        }
        if (state.status == LoadState.ERROR) {
            if (!this.downloadTried) {
                this.downloadTried = true;
                new ViewModelProvider(this).get(DownloadViewModel.class).download(taskId);
                return;
            }
            this.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, R.string.painting_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        this.task = (com.norsalix.art.model.PaintingTask) state.data;
        this.handler.post(new DispatchRunnable3(0, this, this.task, taskId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paintingLoader.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paintingLoader.pause();
    }

    /** The surface's pictures go with the screen, unless an ad's callback still has to come. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!this.callbackPending) {
            this.surface.finish();
        }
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

    /** The task's data has loaded: the screen paints it, then its guide and fade-in start. */
    public void onTaskLoaded(com.norsalix.art.model.PaintingTask task, String taskId) {
        this.task = task;
        this.taskId = taskId;
        task.isJigsaw = getIntent().getBooleanExtra("extra_jigsaw", false);
        this.surface.setTask(task);
        this.surface.onAllExecuted = this::onTaskFinished;
        this.surface.post(() -> new PaintingTaskStarter(this).start());
    }

    /**
     * The last section is coloured: the finish is recorded (owner: where the screen was opened
     * from), the finished screen opens, and this one ends (MultiModeCallback mode 1).
     */
    public void onTaskFinished() {
        Gson gson = new Gson();
        List<TaskFinishRecord> records = gson.fromJson(AppHelper.getStringPrefWithContext(this, "prefTaskFinishRecords"), new TaskFinishRecordListType().getType());
        records = records == null ? new ArrayList<>() : new ArrayList<>(records);
        TaskFinishRecord record = new TaskFinishRecord();
        record.owner = this.from;
        record.taskId = this.taskId;
        records.add(record);
        AppHelper.putStringPrefWithContext(this, "prefTaskFinishRecords", gson.toJson(records));
        PaintingTaskBrief brief = PaintingTaskManager.findTaskBrief(this.taskId);
        startActivity(new Intent(this, TaskFinishedWithRecommendListActivity.class).putExtra("extra_id", this.taskId)
                .putExtra("from", this.from).putExtra("extra_type", brief != null && brief.isWallPaper() ? 1 : 0)
                .putExtra("extra_module_key", getIntent().getStringExtra("extra_module_key"))
                .putExtra("extra_theme_key", getIntent().getStringExtra("extra_theme_key")));
        new MultiModeCallback(1, this, this.taskId).onResult(true);
    }

    /** For an unpaid user with an ad ready, the ad shows first and the screen leaves once it closes. */
    @Override
    public void onBackPressed() {
        if (!AdConfig.isAdEnabled() || !this.paintingLoader.isLoaded()) {
            leave();
            return;
        }
        this.callbackPending = true;
        this.pendingAction = () -> {
            leave();
            return Unit.INSTANCE;
        };
        this.paintingLoader.show(this, () -> new MultiModeCallback(0, this, this.surface).onResult(true));
    }

    private void leave() {
        if (this.taskId != null) {
            setTaskResult(this.taskId, getTaskStatus(this.taskId) == 0 ? 0 : 1);
        }
        finish();
    }
}
