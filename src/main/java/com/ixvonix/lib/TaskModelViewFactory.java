/*
 * Lets ViewModelProvider build a TaskModelView with the task id its constructor needs; create
 * ignores the requested class and always returns a TaskModelView.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the {@link TaskModelView} of a task. */
public final class TaskModelViewFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public TaskModelViewFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new TaskModelView(this.application, this.taskId);
    }
}
