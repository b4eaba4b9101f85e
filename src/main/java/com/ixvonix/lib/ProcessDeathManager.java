/*
 * Singleton that makes sure a PendingOperationStore exists and clears saved process-death state
 * from a private preferences file.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ProcessDeathManager {

    public static final ProcessDeathManager INSTANCE = new ProcessDeathManager();

    public final ProcessDeathHelper helper;

    public ProcessDeathManager() {
        ProcessDeathHelper shared = ProcessDeathHelper.INSTANCE;
        // PendingOperationStore.instance is created only if no instance exists yet.
        if (PendingOperationStore.instance == null) {
            PendingOperationStore.instance = new PendingOperationStore();
        }
        helper = shared;
    }

    public final void clearSavedState(Context context) {
        // Dereferences helper, so a null helper throws before the context is checked.
        helper.getClass();
        Preconditions.checkNotNull(context);
        // State is cleared only in this named preferences file.
        ProcessDeathHelper.clearState(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE));
    }
}
