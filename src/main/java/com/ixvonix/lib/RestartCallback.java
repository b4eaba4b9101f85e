/*
 * Acts on the end of a task's reset: onLoaded opens the painting screen for the task only when the
 * reset succeeded, and release closes the detail dialog.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * Once a task is reset: its painting screen opens afresh (from "my_works_restart"). The detail
 * dialog stays while the reset runs, and closes when it ends.
 */
public final class RestartCallback extends DataListenerImpl implements CacheOwner {
    public final PaintingTask task;
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public final DialogFragmentHost dialog;

    public RestartCallback(PaintingTask task, FragmentActivity activity, FragmentManager fragmentManager, DialogFragmentHost dialog) {
        this.task = task;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
    }

    @Override
    public void onLoaded(boolean loaded) {
        if (loaded) {
            // Started for a result with PaintingTaskActivity's request code, so the calling
            // activity's result handling sees the painting screen close; the id and the from tag
            // tell the screen which task to show and why it opened.
            this.activity.startActivityForResult(new Intent(this.activity, PaintingTaskActivity.class)
                    .putExtra("extra_id", this.task.getId()).putExtra("from", "my_works_restart"), PaintingTaskActivity.REQUEST_CODE);
        }
    }

    @Override
    public void release() {
        // Allowing state loss means the dismiss doesn't throw if the activity has already saved
        // its state.
        this.dialog.dismissAllowingStateLoss();
    }
}
