package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieListener;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Kind 0: the finish animation of a task could not be loaded; the finished screen hides its
 * animation view.
 */
public final class CompositionFailureListener implements LottieListener<Throwable> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public CompositionFailureListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Throwable error) {
        i0.M("TaskFinishedWithRecommendListActivity", "finish animation failed", error);
        if (this.activity.getLottieAnimationView() != null) {
            this.activity.getLottieAnimationView().setVisibility(View.GONE);
        }
    }
}
