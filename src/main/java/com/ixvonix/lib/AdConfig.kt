package com.ixvonix.lib

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o

/**
 * Whether interstitials are shown to this user: the app's ad switch is on and the user has not
 * paid for a subscription or for removing ads (o.g).
 */
object AdConfig {
    @JvmStatic
    val isAdEnabled: Boolean
        get() = o.g(AppContextProvider.getContext(), false)
}
