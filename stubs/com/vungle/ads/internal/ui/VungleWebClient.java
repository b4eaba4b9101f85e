// Stand-in: Vungle SDK internals; no page is driven.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class VungleWebClient {
    public static void b(VungleWebClient client, Handler handler, WebView view) { }

    public static void c(VungleWebClient client, WebView view) { }

    public static void d(VungleWebClient client, WebView view, String script) { }
}
