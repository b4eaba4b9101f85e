// Stand-in: BidMachine's copy of media3.
package io.bidmachine.media3.common.util;

import com.ixvonix.lib.HandlerWrapper;
import com.ixvonix.lib.PlaybackHandler;

public final class Util {
    private Util() { }
    public static void e(HandlerWrapper handler, PlaybackHandler playbackHandler) { }
}
