/*
 * Waits for the finished screen's shared-element transition to end, then detaches itself and plays
 * the screen's entrance animation through the activity's static helper. Start, cancel, pause and
 * resume are ignored, so only a transition that reaches its end fades the buttons in.
 */
package com.ixvonix.lib;

import android.transition.Transition;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The finished screen's shared-element entrance: when the picture has moved into place, the
 * screen's buttons fade in.
 */
public final class EnterTransitionListener implements Transition.TransitionListener {
    public final TaskFinishedWithRecommendListActivity activity;

    public EnterTransitionListener(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing itself first keeps the entrance animation from playing again if the same
        // transition object runs once more.
        transition.removeListener(this);
        TaskFinishedWithRecommendListActivity.playEnterAnimation(this.activity);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
