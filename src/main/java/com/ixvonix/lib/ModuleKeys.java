package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Keys of the task modules the app shows.
 */
public final class ModuleKeys {
    /** The key of the main module, the home feed. */
    public static final MutableLiveData<String> mainModuleKey = new MutableLiveData<>("main");

    private ModuleKeys() {
    }
}
