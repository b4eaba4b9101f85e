/*
 * Checks two small helpers. NonClosingInputStream's close must leave the wrapped stream open and
 * readable. PeriodicRunnable must keep reposting a RepeatingTask on the main looper while the
 * task's running flag is set, and tell the task's ExpiryHandler once the shared
 * ExpiryConfigs.current counts as past.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UnplacedPiecesTest {
    @Test
    public void nonClosingStreamLeavesItsStreamOpen() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        FilterInputStream in = new FilterInputStream(new ByteArrayInputStream(new byte[]{7})) {
            @Override
            public void close() {
                closed.set(true);
            }
        };
        // Closing the wrapper must neither call the inner close nor consume the single byte, so 7
        // is still read afterwards.
        new NonClosingInputStream(in, 8).close();
        assertFalse(closed.get());
        assertEquals(7, in.read());
    }

    @Test
    public void periodicRunnableRepostsWhileRunningAndTellsExpiryOncePast() {
        AtomicInteger runs = new AtomicInteger();
        AtomicInteger expiries = new AtomicInteger();
        RepeatingTask task = new RepeatingTask(runs::incrementAndGet, 1);
        task.expiryHandler = new ExpiryHandler(expiries::incrementAndGet);
        long now = System.currentTimeMillis();
        ExpiryConfigs.current = new ExpiryConfig(true, now, 60_000);
        task.running.set(true);
        // The first run, made directly, counts 1 and reports no expiry while the config is built
        // from the current time.
        new PeriodicRunnable(task).run();
        assertEquals(0, expiries.get());
        // Rebuilt from a time 60 000 ms earlier with 500 in place of 60 000, the config counts as
        // past, so the reposted run reports expiry once.
        ExpiryConfigs.current = new ExpiryConfig(true, now - 60_000, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, runs.get());
        assertEquals(1, expiries.get());
        task.running.set(false);
        // With running cleared, exactly one more run happens (3 in all), and no further run is
        // posted within 10 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(3, runs.get());
        // Resets the static config so it cannot leak into other tests.
        ExpiryConfigs.current = null;
    }
}
