// Stand-in: BidMachine SDK internals; a rendering view: does nothing here.
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    public f(Context context) {
        super(context);
    }

    public static void g(f view) { }
}
