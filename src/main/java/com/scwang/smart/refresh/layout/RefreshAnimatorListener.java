/*
 * Animation-end listener for SmartRefreshLayout; mode decides how target is read and which state
 * change follows. Mode 0 reads it as a RefreshFinishTask and moves into refreshing, mode 1 as the
 * layout itself after a rebound, and any other mode as a LoadFinishRunnable finishing a load. In
 * each mode the end of a zero-duration animator is ignored, while a null animator is handled.
 */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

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
                // Only the end of an animator that ran, or a direct call with null, changes state.
                if (animator == null || animator.getDuration() != 0) {
                    RefreshFinishTask finishTask = (RefreshFinishTask) target;
                    SmartRefreshLayout layout = finishTask.layout;
                    // The layout stops holding the finished rebound animator before its state
                    // changes.
                    layout.reboundAnimator = null;
                    if (layout.mRefreshHeader != null) {
                        RefreshState currentState = layout.mState;
                        RefreshState refreshing = RefreshState.ReleaseToRefresh;
                        // Enters ReleaseToRefresh only if not already there. setStateRefreshing then
                        // receives true unless suppressNotify is set.
                        if (currentState != refreshing) {
                            layout.mKernel.setState(refreshing);
                        }
                        finishTask.layout.setStateRefreshing(!finishTask.suppressNotify);
                    } else {
                        // With no header there is nothing to refresh, so the layout goes back to
                        // None.
                        layout.mKernel.setState(RefreshState.None);
                    }
                    return;
                }
                return;
            case 1:
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout layout = (SmartRefreshLayout) target;
                    layout.reboundAnimator = null;
                    // When mSpinner is 0 and the state is neither NONE, opening nor finishing, the layout
                    // resets to NONE and stops. Otherwise the vice state is synced to the current
                    // state when they differ.
                    if (layout.mSpinner == 0) {
                        RefreshState currentState = layout.mState;
                        RefreshState none = RefreshState.None;
                        if (currentState != none && !currentState.isOpening && !currentState.isFinishing) {
                            layout.notifyStateChanged(none);
                            return;
                        }
                    }
                    RefreshState state = layout.mState;
                    // Returns early so setViceState is called only when the vice state differs.
                    if (state == layout.mViceState) {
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
                    // The footer is unlocked before any state change, in either outcome below.
                    layout.mFooterLocked = false;
                    // No-more-data is applied before a LoadFinish state is reset to None.
                    if (finishTask.noMoreData) {
                        layout.setNoMoreData(true);
                    }
                    SmartRefreshLayout currentLayout = finishRunnable.finishTask.layout;
                    // Only a layout still in LoadFinish is reset; any other state is left as it
                    // is.
                    if (currentLayout.mState == RefreshState.LoadFinish) {
                        currentLayout.notifyStateChanged(RefreshState.None);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
