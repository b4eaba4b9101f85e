// Stand-in: InMobi SDK internals.
package com.inmobi.media;

public final class w2 {
    public static void a() { }
}
