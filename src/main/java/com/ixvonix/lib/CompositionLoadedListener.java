package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.io.File;

/**
 * Kind 0: the finish animation of a task has loaded; the finished screen shows and plays it. An
 * animation with images plays only when the folder of its images is on disk.
 */
public final class CompositionLoadedListener implements LottieListener<LottieComposition> {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String imagesFolder;

    public CompositionLoadedListener(int kind, TaskFinishedWithRecommendListActivity activity, String imagesFolder) {
        this.kind = kind;
        this.activity = activity;
        this.imagesFolder = imagesFolder;
    }

    @Override
    public void onResult(LottieComposition composition) {
        LottieAnimationView view = this.activity.getLottieAnimationView();
        if (view == null) {
            return;
        }
        if (composition.hasImages() && !new File(this.imagesFolder).isDirectory()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setComposition(composition);
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }
}
