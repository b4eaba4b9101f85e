package com.scwang.smart.refresh.layout;

/**
 * An automatic refresh of the layout (RefreshAnimatorListener mode 0): once its animation ends the header
 * refreshes, telling the listener unless suppressNotify (animation only).
 */
public final class RefreshFinishTask {
    public final SmartRefreshLayout layout;
    public final boolean suppressNotify;

    public RefreshFinishTask(SmartRefreshLayout layout, boolean suppressNotify) {
        this.layout = layout;
        this.suppressNotify = suppressNotify;
    }
}
