package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * One painting task by id: the state of its last load and its download progress (0 to 100). The
 * brief is the one it was created with, possibly null.
 */
public final class PaintingTaskResource {
    public final Application application;
    public final String id;
    public final PaintingTaskBrief taskBrief;
    public final MutableLiveData<ResourceState<?>> taskLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    /** The running load, kept so a new load can cancel it. */
    public Disposable loadDisposable;

    public PaintingTaskResource(Application application, String id, PaintingTaskBrief taskBrief) {
        this.application = application;
        this.id = id;
        this.taskBrief = taskBrief;
    }

    public void setProgress(int progress) {
        this.progressLiveData.postValue(progress);
    }

    /** Publishes the held state again, so observers redraw it against the changed local state. */
    public void refresh() {
        ResourceState.republish(this.taskLiveData, true);
    }
}
