package com.ixvonix.lib;

/**
 * Makes a new instance of a message type from its prototype (protobuf's schema factory).
 */
public interface InstanceFactory {
    Object newInstance(Object prototype);
}
