package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;

import com.ixvonix.lib.AppContextProvider;
import com.ixvonix.lib.AppHelper;
import com.norsalix.art.PaintingApplication;

import java.util.UUID;

/**
 * The application's companion (the app's own class under this package name): install time and the
 * user id.
 */
public final class n {
    /** The install time in milliseconds. */
    public static long i() {
        return PaintingApplication.installTime;
    }

    /** Whole hours since the install. */
    public static int j() {
        return (int) ((System.currentTimeMillis() - i()) / 3600000L);
    }

    /** The user id ("Vuid"), made once per installation. */
    public String d() {
        Context context = AppContextProvider.getContext();
        String vuid = AppHelper.getStringPrefWithContext(context, "prefVuid");
        if (vuid.isEmpty()) {
            vuid = UUID.randomUUID().toString();
            AppHelper.putStringPrefWithContext(context, "prefVuid", vuid);
        }
        return vuid;
    }
}
