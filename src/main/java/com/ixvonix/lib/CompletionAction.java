package com.ixvonix.lib;

/**
 * Work to run when something has completed.
 */
public interface CompletionAction {
    void runTask();
}
