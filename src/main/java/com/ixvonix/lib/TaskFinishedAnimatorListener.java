package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Ends the animations of the finished screen. Kind 0: the tips have faded out and are hidden.
 * Kind 1: the hint reward has shrunk away and is hidden. Kind 2: the entrance is over and the
 * task's finish animation is loaded and played.
 */
public final class TaskFinishedAnimatorListener extends AnimatorListenerAdapter {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskFinishedAnimatorListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 1, the hint reward's end. */
    public TaskFinishedAnimatorListener(TaskFinishedWithRecommendListActivity activity) {
        this(activity, 1);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (activity.getTipsLayout() != null) {
                    activity.getTipsLayout().setVisibility(View.GONE);
                }
                return;
            case 1:
                if (activity.getHintRewardLayout() != null) {
                    activity.getHintRewardLayout().setVisibility(View.GONE);
                }
                return;
            default: {
                String taskId = activity.getIntent().getStringExtra("extra_id");
                if (taskId != null) {
                    TaskFinishedWithRecommendListActivity.loadCompletionAnimation(activity, taskId);
                }
            }
        }
    }
}
