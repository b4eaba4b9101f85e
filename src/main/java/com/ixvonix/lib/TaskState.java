package com.ixvonix.lib;

/**
 * The cached state of one painting task. changed is raised when the data behind it (such as the
 * task's unlock) was replaced, so that it is read again before it is shown.
 */
public final class TaskState {
    public boolean changed;

    public void markChanged(boolean changed) {
        this.changed = changed;
    }
}
