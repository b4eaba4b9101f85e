package com.ixvonix.lib;

/**
 * Told once an upload is over, whatever its outcome.
 */
public interface FinishListener {
    void invoke();
}
