package com.renlarix.sdk.ad.rendering.splashad

import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

/**
 * Shows a splash ad's web view in place of its placeholder image.
 */
class SplashAdController(val webView: WebView) {
    /**
     * Runs the transition to the web view on the main thread; once the web view is shown, a new
     * request does nothing.
     */
    fun requestTransition(placeholder: ImageView?): () -> Unit {
        val transition: () -> Unit = if (webView.visibility == View.VISIBLE) {
            SplashAdControllerRequestTransitionNoOp
        } else {
            SplashAdControllerRequestTransitionLambda(placeholder, this)
        }
        Handler(Looper.getMainLooper()).post { transition() }
        return transition
    }
}
