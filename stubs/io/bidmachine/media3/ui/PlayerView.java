// Stand-in: BidMachine's copy of media3.
package io.bidmachine.media3.ui;

import android.graphics.Bitmap;

public class PlayerView {
    public static void a(PlayerView view, Bitmap artwork) { }
}
