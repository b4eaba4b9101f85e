// Stand-in: BidMachine's copy of media3.
package io.bidmachine.media3.common;

import com.ixvonix.lib.PlaybackHandler;

public class SimpleBasePlayer {
    public static void a(SimpleBasePlayer player, PlaybackHandler handler) { }
}
