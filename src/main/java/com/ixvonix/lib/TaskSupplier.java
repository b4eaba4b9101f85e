package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

/** Reads a value off the main thread (kind 2: the ids of the pictures finished). */
public final class TaskSupplier implements Callable<Object> {
    public final int kind;

    public TaskSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        Set<String> ids = AppHelper.getStringSetPrefWithContext(AppContextProvider.getContext(), "prefTaskFinishIdSet");
        return ids != null ? ids : Collections.emptySet();
    }
}
