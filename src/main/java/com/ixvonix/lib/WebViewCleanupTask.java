/*
 * Runnable that acts on one WebView by kind. Kind 0 passes it to b8.c, and any other kind destroys
 * it, after which that WebView must not be used again.
 */
package com.ixvonix.lib;

import android.webkit.WebView;

public final class WebViewCleanupTask implements Runnable {
    public final /* synthetic */ int kind;
    public final WebView webView;

    public /* synthetic */ WebViewCleanupTask(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                com.applovin.impl.b8.c(webView);
                return;
            default:
                webView.destroy();
                return;
        }
    }
}
