package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the tasks whose work (a save, a sync) is running; a gallery opens none of them.
 */
public final class TaskIdHolder {
    public final Set<String> ids = Collections.synchronizedSet(new HashSet<>());

    public void addId(String taskId) {
        this.ids.add(taskId);
    }

    public void removeId(String taskId) {
        this.ids.remove(taskId);
    }
}
