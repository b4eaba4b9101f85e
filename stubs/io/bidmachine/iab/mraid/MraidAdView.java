// Stand-in: BidMachine SDK; an MRAID ad view: does nothing here.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MraidAdView extends FrameLayout {
    public MraidAdView(Context context) {
        super(context);
    }

    public static void e(MraidAdView view, String url) { }
}
