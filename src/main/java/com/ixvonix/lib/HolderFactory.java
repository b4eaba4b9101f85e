/*
 * Constructor references for the two sync models; each invoke() call builds a fresh instance, so
 * keeping one is left to the caller.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Makes SyncManager's models on first use.
 */
public final class HolderFactory {
    public static final Function0<SyncStateModel> SYNC_STATE = SyncStateModel::new;
    public static final Function0<SyncProgressModel> SYNC_PROGRESS = SyncProgressModel::new;

    private HolderFactory() {
    }
}
