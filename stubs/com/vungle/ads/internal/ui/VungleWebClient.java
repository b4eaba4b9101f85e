// Stand-in for the Vungle SDK's ad web client: there are no Vungle ads, so no page is driven.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class VungleWebClient {
    public static void b(VungleWebClient client, Handler handler, WebView webView) {
    }

    public static void d(VungleWebClient client, WebView webView, String script) {
    }
}
