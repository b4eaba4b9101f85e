package com.ixvonix.lib;

/**
 * A request to start a painting task over: its progress goes back to none, and with reset its
 * resources are fetched again too.
 */
public final class TaskRestartRequest {
    /** The task's section facts that the restarted progress keeps. */
    public static final class Info {
        public final int sectionCount;
        public final boolean needLockColor;

        public Info(int sectionCount, boolean needLockColor) {
            this.sectionCount = sectionCount;
            this.needLockColor = needLockColor;
        }
    }

    public final String taskId;
    public final Info taskInfo;
    public final boolean reset;

    public TaskRestartRequest(String taskId, Info taskInfo, boolean reset) {
        this.taskId = taskId;
        this.taskInfo = taskInfo;
        this.reset = reset;
    }

    public boolean shouldReset() {
        return this.reset;
    }
}
