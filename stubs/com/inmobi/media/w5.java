// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import android.content.Context;

public class w5 {
    public static void a(w5 owner, ya item, Context context) {
    }
}
