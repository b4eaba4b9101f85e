package com.ixvonix.lib;

/**
 * Something that lets go of what it holds when destroyed.
 */
public interface Destroyable {
    void destroy();
}
