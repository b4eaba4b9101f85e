/*
 * Lets a thread wait for a Play services task to end: the same latch is opened by all three
 * listeners, so await() returns whether the task succeeded, failed or was cancelled.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

/**
 * Opens its latch when the task it listens to ends, whichever way.
 */
public final class TaskAwaiter implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    /**
     * With a count of one, the first end opens the latch, and any later countDown does nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        this.latch.countDown();
    }

    @Override
    public void onCanceled() {
        this.latch.countDown();
    }
}
