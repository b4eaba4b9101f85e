// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import android.view.View;

public class w6 {
    public static class a {
        public static void b(w6 owner, View view, View child) {
        }
    }
}
