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
}
