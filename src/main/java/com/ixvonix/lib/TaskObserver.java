package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Observes the finished task for its screen; kind picks what. Kind 0: the task's brief (arg: where
 * the screen was opened from) is kept by the activity, and the screen's opening is reported.
 * Kind 3: the state of the load of the task's files (arg: the DownloadViewModel); a failed load is
 * tried once more, and once it has ended the screen shows: the progress bar goes, and the share
 * and download buttons work when it succeeded. Kind 4: the download progress, shown in the header's progress bar.
 */
public final class TaskObserver implements Observer<Object> {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;
    public final Object arg;
    private boolean retried;

    public TaskObserver(int kind, TaskFinishedWithRecommendListActivity activity, String taskId, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
        this.arg = arg;
    }

    @Override
    public void onChanged(Object value) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                PaintingTaskBrief brief = (PaintingTaskBrief) value;
                activity.setTaskBrief(brief);
                if (brief != null) {
                    activity.setAnimationTask(brief.isAnimTask);
                    activity.setModuleKey(brief.moduleKey);
                }
                Bundle bundle = new Bundle();
                bundle.putString("taskId", this.taskId);
                bundle.putString("from", (String) this.arg);
                AppHelper.dispatchEvent(bundle, activity.getEventPrefix() + "_onCreate");
                break;
            }
            case 3: {
                ResourceState<?> state = (ResourceState<?>) value;
                if (state.status == LoadState.LOADING) {
                    return;
                }
                if (state.status == LoadState.ERROR && !this.retried) {
                    this.retried = true;
                    ((DownloadViewModel) this.arg).download(this.taskId);
                    return;
                }
                boolean loaded = state.status == LoadState.SUCCESS;
                if (loaded) {
                    PaintingTask task = (PaintingTask) state.data;
                    activity.setPaintingTask(task);
                    activity.setTaskRenderer(activity.createRenderer(task, 0));
                    activity.getReplaySections().addAll(task.executedSectionList);
                    // The picture is drawn: the finish ad's step follows, for a user who sees ads.
                    new RenderOnSuccessObserver(activity, task, activity.getFrom(), "finish").onSuccess(AdConfig.isAdEnabled());
                }
                RecommendListAdapter adapter = activity.getRecommendListAdapter();
                if (adapter != null && adapter.getProgressBar() != null) {
                    adapter.getProgressBar().setVisibility(View.GONE);
                }
                setEnabled(activity.getIvDownload(), loaded);
                setEnabled(activity.getTvDownload(), loaded);
                setEnabled(activity.getIvShare(), loaded);
                setEnabled(activity.getTvShare(), loaded);
                // The screen waited for the task: either its shared-element entrance starts now
                // (EnterTransitionListener then fades the buttons in) or the buttons fade in at once.
                if (activity.getIntent().getBooleanExtra("extra_transition", false)) {
                    activity.supportStartPostponedEnterTransition();
                } else {
                    TaskFinishedWithRecommendListActivity.playEnterAnimation(activity);
                }
                break;
            }
            case 4: {
                int progress = (Integer) value;
                RecommendListAdapter adapter = activity.getRecommendListAdapter();
                ProgressBar progressBar = adapter != null ? adapter.getProgressBar() : null;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
