package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n;

/**
 * The settings screen.
 */
public class SettingsActivity extends BaseActivity {
    public static final n Companion = new n();
}
