/*
 * Receives messages posted from a WebView through the AndroidX webkit listener and forwards each
 * one unchanged to a WebViewBridgeInterface. The handler is chosen by the integer kind fixed at
 * construction.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class WebMessageDispatcher implements WebViewCompat.WebMessageListener {
    public final int kind;
    public final WebViewBridgeInterface bridge;

    /**
     * The argument order differs from the field order: the bridge comes first, then the kind.
     * Passing 0 selects invocations, and any other value selects callbacks.
     */
    public WebMessageDispatcher(WebViewBridgeInterface webViewBridgeInterface, int kind) {
        this.kind = kind;
        this.bridge = webViewBridgeInterface;
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        // Only kind 0 reaches onHandleInvocation; every other value goes to onHandleCallback.
        switch (kind) {
            case 0:
                this.bridge.onHandleInvocation(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
                return;
            default:
                this.bridge.onHandleCallback(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
        }
    }
}
