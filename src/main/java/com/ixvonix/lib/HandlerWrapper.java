package com.ixvonix.lib;

/** A video player's thread, which tasks are posted to. */
public interface HandlerWrapper {
    boolean post(Runnable task);
}
