// Stand-in: InMobi SDK internals.
package com.inmobi.media;

public class w5 {
    public static void b(w5 target) { }
    public static void c(w5 target) { }
    public static void d(w5 target) { }
    public static void e(w5 target) { }
}
