// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import java.util.Map;

public class Lb {
    public static void c(String url, Map headers, Qb listener) {
    }
}
