// Stand-in: AppLovin SDK internals; it stops the web view's loading.
package com.applovin.impl;

import android.webkit.WebView;

public final class b8 {
    private b8() { }

    public static void c(WebView webView) {
        webView.stopLoading();
    }
}
