/*
 * A zero-argument callback that does nothing when invoked, for callers needing one.
 */
package com.renlarix.sdk.ad.rendering.splashad

import kotlin.jvm.internal.Lambda

internal object SplashAdControllerRequestTransitionNoOp : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { /* NoOp */
    }
}
