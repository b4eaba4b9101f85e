// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class x5 {
    public static void I(x5 owner, View view, FrameLayout.LayoutParams params) {
    }
}
