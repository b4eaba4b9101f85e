package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * A handler run with the cause when the job it watches completes or is cancelled. Its one hook has
 * two names: a handler overrides onCancel or onCancellation, and either call reaches it.
 */
public abstract class CancelHandlerBase implements Function1<Object, Object> {
    /** The job this handler watches (the parent), set when it is installed. */
    public Job job;

    public Job parentHandle() {
        return this.job;
    }

    public void onCancel(Throwable cause) {
        onCancellation(cause);
    }

    public void onCancellation(Throwable cause) {
        onCancel(cause);
    }
}
