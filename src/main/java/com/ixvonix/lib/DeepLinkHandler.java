package com.ixvonix.lib;

/**
 * The tasks opened through deep links, reloaded when one of them has changed.
 */
public interface DeepLinkHandler {
    boolean matches(String taskId);

    void reload();
}
