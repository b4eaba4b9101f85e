package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Crash reporting's data-collection decision: its task completes once the user's decision lets
 * cached reports be sent.
 */
public final class DataCollectionHelper {
    public final TaskCompletionSource<Object> tokenSource = new TaskCompletionSource<>();
}
