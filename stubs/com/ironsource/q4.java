// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

public class q4 {
    public static class c {
        public static void b(q4 owner, String value, d listener) {
        }
    }

    public static class d {
    }
}
