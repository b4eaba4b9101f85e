// Stand-in: BidMachine's copy of media3; nothing is run or completed.
package io.bidmachine.media3.common.util;

import com.ixvonix.lib.HandlerWrapper;
import com.ixvonix.lib.PlaybackHandler;
import com.ixvonix.lib.md;
import com.ixvonix.lib.o84;
import com.ixvonix.lib.vb2;

public final class Util {
    private Util() { }

    public static void a(vb2 input, o84 output, md function) { }

    public static void b(o84 output, Runnable runnable, Object result) { }

    public static void e(HandlerWrapper handler, PlaybackHandler playbackHandler) { }
}
