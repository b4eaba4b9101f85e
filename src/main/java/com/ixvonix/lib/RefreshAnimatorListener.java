package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One end listener for three SmartRefreshLayout animations, chosen by mode. target must be a
 * RefreshFinishTask for mode 0, the layout itself for mode 1, and a LoadFinishRunnable otherwise.
 * Any other type throws ClassCastException.
 */
public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int mode;

    public RefreshAnimatorListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // A zero-duration animator ends without effect. A null animator is handled like a
                // finished one; the same rule applies in every mode.
                if (animator == null || animator.getDuration() != 0) {
                    RefreshFinishTask finishTask = (RefreshFinishTask) target;
                    SmartRefreshLayout layout = finishTask.layout;
                    layout.I0 = null;
                    if (layout.s0 != null) {
                        RefreshPhase currentState = layout.y0;
                        RefreshPhase refreshing = RefreshPhase.REFRESHING;
                        // Enters REFRESHING only if not already there. setStateRefreshing then
                        // receives true unless suppressNotify is set.
                        if (currentState != refreshing) {
                            layout.x0.d(refreshing);
                        }
                        finishTask.layout.setStateRefreshing(!finishTask.suppressNotify);
                    } else {
                        layout.x0.d(RefreshPhase.NONE);
                    }
                    return;
                }
                return;
            case 1:
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout layout = (SmartRefreshLayout) target;
                    layout.I0 = null;
                    // When c is 0 and the state is neither NONE, opening nor finishing, the layout
                    // resets to NONE and stops. Otherwise the vice state is synced to the current
                    // state when they differ.
                    if (layout.c == 0) {
                        RefreshPhase currentState = layout.y0;
                        RefreshPhase none = RefreshPhase.NONE;
                        if (currentState != none && !currentState.isOpening && !currentState.isFinishing) {
                            layout.w(none);
                            return;
                        }
                    }
                    RefreshPhase state = layout.y0;
                    if (state == layout.z0) {
                        return;
                    }
                    layout.setViceState(state);
                    return;
                }
                return;
            default:
                if (animator == null || animator.getDuration() != 0) {
                    LoadFinishRunnable finishRunnable = (LoadFinishRunnable) target;
                    LoadFinishTask finishTask = finishRunnable.finishTask;
                    SmartRefreshLayout layout = finishTask.layout;
                    layout.E0 = false;
                    // No-more-data is applied before a LOAD_FINISHING state is reset to NONE.
                    if (finishTask.noMoreData) {
                        layout.y(true);
                    }
                    SmartRefreshLayout currentLayout = finishRunnable.finishTask.layout;
                    if (currentLayout.y0 == RefreshPhase.LOAD_FINISHING) {
                        currentLayout.w(RefreshPhase.NONE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
