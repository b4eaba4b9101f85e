// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import android.view.ViewGroup;

public class N7 {
    public static void a(N7 owner, T7 item, ViewGroup parent) {
    }
}
