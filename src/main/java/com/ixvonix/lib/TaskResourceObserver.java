package com.ixvonix.lib;

/**
 * Receives a task's load: keeps its handle in the resource, and publishes the loaded task (with
 * progress 100) or the error.
 */
public final class TaskResourceObserver implements SingleObserver {
    public final PaintingTaskResource taskResource;

    public TaskResourceObserver(PaintingTaskResource taskResource) {
        this.taskResource = taskResource;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.taskResource.loadDisposable = disposable;
    }

    @Override
    public void onSuccess(Object value) {
        this.taskResource.setProgress(100);
        this.taskResource.taskLiveData.postValue(AppHelper.createSuccessResult(value));
    }

    @Override
    public void onError(Throwable error) {
        com.moloco.sdk.internal.publisher.i0.M("PaintingTaskResource", "load task failed, id: " + this.taskResource.id, error);
        this.taskResource.taskLiveData.postValue(AppHelper.createErrorResult(null, error.getMessage()));
    }
}
