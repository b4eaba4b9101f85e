// Stand-in: Vungle SDK internals; nothing is sent.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender sender, String url, String urlWithSessionId) { }

    public static void b(TpatSender sender, String url) { }
}
