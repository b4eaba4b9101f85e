package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task's brief for its screen (info): looked up in the loaded lists off the main thread, and
 * null when none holds the task. release() stops a lookup still running.
 */
public final class TaskModelView extends AndroidViewModel implements SingleObserver {
    public final String taskId;
    public final MutableLiveData<PaintingTaskBrief> info = new MutableLiveData<>();
    private Disposable lookup;

    public TaskModelView(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        SingleSource source = new CallableSingle(() -> PaintingTaskManager.findTaskBrief(taskId)).subscribeOn(RxSchedulers.background);
        new ObservableSubscriber(source, MainThreadScheduler.get(), 0).subscribe(this);
    }

    public void release() {
        if (this.lookup != null) {
            this.lookup.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.lookup = disposable;
    }

    @Override
    public void onSuccess(Object value) {
        this.info.setValue((PaintingTaskBrief) value);
    }

    /** No list holds the task. */
    @Override
    public void onError(Throwable error) {
        this.info.setValue(null);
    }
}
