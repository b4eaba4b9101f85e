package com.ixvonix.lib;

/**
 * Told when an ad it waits for is ready.
 */
public interface ActionHandler {
    void onAdReady();
}
