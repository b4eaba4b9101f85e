package com.ixvonix.lib;

/**
 * Turns values into what a channel carries.
 */
public interface Serializer {
}
