/*
 * Confirming resets the current task by passing its id to TaskModel.resetTask together with a
 * RestartCallback. That callback holds the task, activity, fragment manager and presenter.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the user confirms, restarts the presenter's current painting task
 * and reports the restart click.
 */
public final class RestartDialogListener implements ConfirmListener {

    public final DialogFragmentHost presenter;

    public final FragmentActivity activity;

    public final FragmentManager fragmentManager;

    public RestartDialogListener(DialogFragmentHost presenter,
                                  FragmentActivity activity,
                                  FragmentManager fragmentManager) {
        this.presenter = presenter;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onConfirm() {
        DialogFragmentHost presenter = this.presenter;
        PaintingTask task = presenter.currentTask;
        // With no current task nothing is reset, but the click is still reported below.
        if (task != null) {
            TaskModel model = presenter.model;
            // model is a late-initialised property of the presenter; confirming before it is set
            // throws.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            TaskModel.resetTask(model, task.getId(), new RestartCallback(
                    task,
                    activity,
                    fragmentManager,
                    presenter
            ));
        }
        // The event name places the page name between "MyWorks" and "_onClick", so each page
        // reports under its own name.
        String eventName = StringFormatter.concat("MyWorks",
                presenter.getPageName(), "_onClick");
        EventParams.report("button", "restart", eventName);
    }

    @Override
    public final void onCancel() {
    }
}
