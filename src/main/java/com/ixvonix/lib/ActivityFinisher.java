package com.ixvonix.lib;

/**
 * Ends what a screen left running, once the screen is gone.
 */
public interface ActivityFinisher {
    void finish();
}
