// Stand-in for the Vungle SDK's tracking URL sender: there are no Vungle ads, so nothing is sent.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender sender, String url, String urlWithSessionId) {
    }
}
