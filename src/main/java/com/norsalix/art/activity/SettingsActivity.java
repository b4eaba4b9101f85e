package com.norsalix.art.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.SettingsClickListener;
import com.ixvonix.lib.SettingsDialogListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.R;

/**
 * The settings screen: each row runs the SettingsClickListener action of its place in ROWS.
 */
public class SettingsActivity extends BaseActivity {
    public static final AppCompanion Companion = new AppCompanion();
    /** The rows by action: back, log out, add widget, done, remove ads, coupons, clear cache, rate us, contact us,
     * privacy, terms, version, general settings, highlight. */
    private static final int[] ROWS = {R.id.iv_settings_back, R.id.tv_settings_log_out, R.id.tv_settings_add_widget,
            R.id.tv_settings_done, R.id.tv_settings_remove_ads, R.id.tv_settings_coupons, R.id.tv_settings_clear_cache,
            R.id.tv_settings_rate_us, R.id.tv_settings_contact_us, R.id.tv_settings_privacy, R.id.tv_settings_terms,
            R.id.tv_settings_version, R.id.tv_settings_general, R.id.tv_settings_highlight};

    /** Taps on the version row so far. */
    public int versionTapCount;
    /** Told what the general and highlight dialogs confirm. */
    public final SettingsDialogListener dialogListener = new SettingsDialogListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        for (int action = 0; action < ROWS.length; action++) {
            findViewById(ROWS[action]).setOnClickListener(new SettingsClickListener(this, action));
        }
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_settings_version)).setText(getString(R.string.settings_version, version));
    }
}
