// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import android.os.Handler;

public class b2 {
    public static void a(V1 request, b2 owner, Handler handler) {
    }
}
