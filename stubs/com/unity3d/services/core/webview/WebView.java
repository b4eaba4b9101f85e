// Stand-in for the Unity Ads SDK's web view: there is no Unity Ads SDK, so no script is run.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView webView, String script, ValueCallback callback) {
    }
}
