// Stand-in: BidMachine's copy of media3; nothing is run or completed.
package io.bidmachine.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.ixvonix.lib.HandlerWrapper;
import com.ixvonix.lib.PlaybackHandler;

public final class Util {
    private Util() { }

    public static void a(ListenableFuture<?> input, SettableFuture<?> output, AsyncFunction<?, ?> function) { }

    public static void b(SettableFuture<?> output, Runnable runnable, Object result) { }

    public static void e(HandlerWrapper handler, PlaybackHandler playbackHandler) { }
}
