package com.ixvonix.lib;

/**
 * Makes an instance of the type asked for.
 */
public interface hk0 {
    Object create(Class type);
}
