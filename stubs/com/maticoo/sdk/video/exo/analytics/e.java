// Stand-in for the Maticoo ad SDK's analytics events; they report nothing here.
package com.maticoo.sdk.video.exo.analytics;

import com.maticoo.sdk.video.exo.u0;

public class e {
    public static void a(a collector, u0 player, c listener) {
    }

    public static void b(a collector, u0 player, c listener) {
    }
}
