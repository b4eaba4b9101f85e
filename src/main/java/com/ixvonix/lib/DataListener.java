package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * Receives the server's device record loaded by SaveGameServer.loadServerData: null when the server
 * has none, or the exception that stopped the load.
 */
public interface DataListener {
    void onDeviceInfo(SaveGameBaseData data);

    void onException(RuntimeException e);

    /** Whether a task's work succeeded (CacheClearCallback). */
    default void onLoaded(boolean loaded) {
    }
}
