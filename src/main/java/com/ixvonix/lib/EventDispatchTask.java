package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Work a screen posts to run later; kind picks the job. Kind 17: the painting screen (target) had
 * its time to load the ad, and now records the result of the task (arg, its id) and closes.
 */
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventDispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17: {
                PaintingTaskActivity activity = (PaintingTaskActivity) this.target;
                String taskId = (String) this.arg;
                activity.setTaskResult(taskId, activity.getTaskStatus(taskId) == 0 ? 0 : 1);
                activity.finish();
                break;
            }
        }
    }
}
