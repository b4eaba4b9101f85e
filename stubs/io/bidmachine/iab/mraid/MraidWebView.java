// Stand-in: BidMachine SDK; an MRAID web view: does nothing here.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MraidWebView extends FrameLayout {
    public MraidWebView(Context context) {
        super(context);
    }

    public static void c(MraidWebView view, boolean visible) { }
}
