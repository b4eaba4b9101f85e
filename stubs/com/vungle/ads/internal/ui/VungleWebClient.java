// Stand-in: Vungle SDK internals.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    public static void c(VungleWebClient client, WebView view) { }
}
