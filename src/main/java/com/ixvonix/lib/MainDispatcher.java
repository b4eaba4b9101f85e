package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher {
    private MainDispatcher() {
    }

    /** The coroutine dispatcher of the main thread. */
    public static CoroutineDispatcher get() {
        return Dispatchers.getMain();
    }

    /** The one instance, which callers hand on as the owner of the screen they open (n.g). */
    public static final MainDispatcher shared = new MainDispatcher();
}
