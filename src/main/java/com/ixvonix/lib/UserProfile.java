package com.ixvonix.lib;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n;

/**
 * The user as a local push targets them: "new" in the first day after the install, "old" after.
 */
public final class UserProfile {
    public String targetValue() {
        return n.j() >= 24 ? "old" : "new";
    }
}
