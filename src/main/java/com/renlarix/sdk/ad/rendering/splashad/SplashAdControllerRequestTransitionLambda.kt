/*
 * Makes the splash ad's web view visible, then detaches the placeholder image; as a zero-argument
 * callback, it logs and swallows any throwable.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import kotlin.jvm.internal.Lambda

/**
 * A null imageView or a non-ViewGroup parent skips the removal, leaving only the visibility
 * change.
 */
class SplashAdControllerRequestTransitionLambda(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Fixed to LogAndIgnore, so a caught throwable always reaches the log call.
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // Set first, so a failure while detaching still leaves the web view shown.
            controller.webView.visibility = View.VISIBLE
            // Detach the placeholder image from its parent once the web view is shown
            val parent: ViewParent? = imageView?.parent
            (parent as? ViewGroup)?.removeView(imageView)
        } catch (logException: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", logException)
                ExceptionHandlingStrategy.Ignore -> {
                } /* Ignore */
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
