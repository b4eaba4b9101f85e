// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

public class c7 {
    public static void b(c7 owner, sj item, wg listener) {
    }
}
