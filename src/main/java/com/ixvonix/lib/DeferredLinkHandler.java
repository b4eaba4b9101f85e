package com.ixvonix.lib;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;
import com.norsalix.art.PaintingApplication;

/**
 * Keeps the deep link of an install that came from an app-link ad, for the splash to open as
 * "prefDeferredDeepLink".
 */
public final class DeferredLinkHandler {
    public final PaintingApplication app;

    public DeferredLinkHandler(PaintingApplication app) {
        this.app = app;
    }

    public void handle(AppLinkData data) {
        Uri target = data == null ? null : data.getTargetUri();
        if (target != null) {
            AppHelper.putStringPrefWithContext(this.app, "prefDeferredDeepLink", target.toString());
        }
    }
}
