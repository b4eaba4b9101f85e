package com.ixvonix.lib;

/**
 * Makes a new instance of a type.
 */
public interface InstanceConstructor {
    Object construct();
}
