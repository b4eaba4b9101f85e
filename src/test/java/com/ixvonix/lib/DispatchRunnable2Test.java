/*
 * Checks that DispatchRunnable2 completes its TaskCompletionSource even when its IntentRunner
 * throws while handling the intent.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable2Test {
    @Test
    public void anIntentsTaskCompletesEvenWhenHandlingThrows() {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        IntentRunner failing = intent -> {
            throw new IllegalStateException(intent.getAction());
        };
        try {
            // If the handler's exception comes out of run(), it must still be the handler's own,
            // whose message is the intent action.
            new DispatchRunnable2(0, failing, new Intent("push"), done).run();
        } catch (IllegalStateException expected) {
            assertEquals("push", expected.getMessage());
        }
        // Completion is checked outside the catch, so it must hold whether or not run() rethrew.
        assertTrue(done.getTask().isComplete());
    }
}
