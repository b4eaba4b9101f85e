// Stand-in: Vungle SDK internals.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void b(TpatSender sender, String url) { }
}
