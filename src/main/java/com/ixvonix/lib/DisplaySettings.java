package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's display settings, held for the app's run; AppHelper.getSettings gives the one
 * instance.
 */
public final class DisplaySettings {
    public static final DisplaySettings instance = new DisplaySettings();

    /** The colour theme's name, such as "grey" or "pink"; empty for the default theme. */
    private final MutableLiveData<String> theme = new MutableLiveData<>("");

    public MutableLiveData<String> theme() {
        return this.theme;
    }
}
