package com.ixvonix.lib;

/**
 * Schedules the redraw of a result list on the main thread.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** The list is published again; flags are Kotlin's defaults mask and not read. */
    public static void schedule(PagedTaskRepository repository, int flags) {
        repository.refresh();
    }
}
