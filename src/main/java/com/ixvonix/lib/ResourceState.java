package com.ixvonix.lib;

/**
 * A loaded value with its state, and a message when loading failed.
 */
public final class ResourceState<T> {
    public final LoadState status;
    public final T data;
    public final String message;

    public ResourceState(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /** How the load ended: its status (a screen keeps it once the load is no longer LOADING). */
    public LoadState getLoadResult() {
        return this.status;
    }

    /** Publishes the held state again (when forced, also while it loads), so observers redraw it. */
    public static void republish(androidx.lifecycle.MutableLiveData<ResourceState<?>> liveData, boolean force) {
        ResourceState<?> state = liveData.getValue();
        if (state != null && (force || state.status != LoadState.LOADING)) {
            liveData.postValue(state);
        }
    }

    /** Whether the state held by the live data is a list holding the task with this id. */
    public static boolean holdsTask(androidx.lifecycle.LiveData<? extends ResourceState<?>> liveData, String taskId) {
        ResourceState<?> state = liveData.getValue();
        if (state == null || !(state.data instanceof java.util.List)) {
            return false;
        }
        for (Object item : (java.util.List<?>) state.data) {
            if (item instanceof com.norsalix.art.model.PaintingTaskBrief
                    && taskId.equals(((com.norsalix.art.model.PaintingTaskBrief) item).getId())) {
                return true;
            }
        }
        return false;
    }
}
