package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A list of task briefs held for a screen module (badges, puzzles, the daily badge), as the state
 * of its last load.
 */
public final class TaskListFlow {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public boolean matches(String taskId) {
        return ResourceState.holdsTask(this.liveData, taskId);
    }

    /** The held list is shown again, redrawn against the changed task. */
    public void reload() {
        refresh();
    }

    /** Publishes the held state again, so observers redraw it against the changed local state. */
    public void refresh() {
        ResourceState.republish(this.liveData, true);
    }
}
