package com.ixvonix.lib;

/**
 * Makes an instance of the type asked for.
 */
public interface ClassInstanceFactory {
    Object create(Class type);
}
