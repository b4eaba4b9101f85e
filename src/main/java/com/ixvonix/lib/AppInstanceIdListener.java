/*
 * Logs the app instance id once the task that fetches it finishes.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.moloco.sdk.internal.publisher.i0;

/**
 * Logs the Firebase app instance id once it is known.
 */
public final class AppInstanceIdListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            i0.o("Singular", "app instance id " + task.getResult());
        } else {
            // A failed fetch is logged together with its exception instead of thrown, so the
            // caller of the task does not see it.
            i0.M("Singular", "app instance id failed", task.getException());
        }
    }
}
