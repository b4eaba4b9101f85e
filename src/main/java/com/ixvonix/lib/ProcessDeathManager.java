package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ProcessDeathManager {

    public static final ProcessDeathManager INSTANCE = new ProcessDeathManager();

    public final sr5 helper;

    public ProcessDeathManager() {
        sr5 shared = sr5.b;
        // sp1.f_3 is created only if no instance exists yet.
        if (sp1.f_3 == null) {
            sp1.f_3 = new sp1();
        }
        helper = shared;
    }

    public final void clearSavedState(Context context) {
        helper.getClass();
        Preconditions.checkNotNull(context);
        sr5.b(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE));
    }
}
