package com.ixvonix.lib;

/**
 * Hears the yes/no outcome of a step, such as an ad shown or a task deleted.
 */
public interface BooleanResultListener {
    void onResult(boolean result);
}
