package com.ixvonix.lib;

import android.content.SharedPreferences;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.activity.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * The splash's lazy values: kind 0 its preference listener, which logs each change, kind 1 the
 * launch intent's flags, kind 2 the app's preferences.
 */
public final class SplashLazyInitializer implements Function0<Object> {
    public final SplashActivity activity;
    public final int kind;

    public SplashLazyInitializer(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return (SharedPreferences.OnSharedPreferenceChangeListener) (prefs, key) -> i0.o("SplashActivity", "preference changed " + key);
            case 1:
                return this.activity.getIntent().getFlags();
            default:
                return AppHelper.getMiscPrefsWithContext(this.activity);
        }
    }
}
