package com.scwang.smart.refresh.layout;

/**
 * The footer's closing step of a load of more (RefreshAnimatorListener's last mode); its task tells how it ended.
 */
public final class LoadFinishRunnable {
    public final LoadFinishTask finishTask;

    public LoadFinishRunnable(LoadFinishTask finishTask) {
        this.finishTask = finishTask;
    }
}
