package com.ixvonix.lib;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;

/**
 * The user as a local push targets them: "new" in the first day after the install, "old" after.
 */
public final class UserProfile {
    public String targetValue() {
        return AppCompanion.hoursSinceInstall() >= 24 ? "old" : "new";
    }
}
