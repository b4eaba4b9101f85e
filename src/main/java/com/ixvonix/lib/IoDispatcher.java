package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    /** The dispatcher for blocking IO. */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
