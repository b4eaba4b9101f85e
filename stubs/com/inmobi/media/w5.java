// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 and InMobiRunnable call, and they do nothing here.
package com.inmobi.media;

import android.content.Context;

public class w5 {
    public static void a(w5 owner, ya item, Context context) {
    }

    public static void b(w5 target) { }
    public static void c(w5 target) { }
    public static void d(w5 target) { }
    public static void e(w5 target) { }
}
