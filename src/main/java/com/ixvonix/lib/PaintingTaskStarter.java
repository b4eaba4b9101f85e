/*
 * Starts a painting task on the given activity: it attaches the task guide to the activity, shows
 * it, and then starts the task animator.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class PaintingTaskStarter {

    public final PaintingTaskActivity activity;

    public PaintingTaskStarter(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    public final void start() {
        this.activity.taskGuide.attach(this.activity);
        this.activity.taskGuide.show();
        this.activity.taskAnimator.start();
    }
}
