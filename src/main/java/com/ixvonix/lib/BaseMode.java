package com.ixvonix.lib;

/**
 * Base of the kinds given as fixed instances, such as PrimaryInstances' sealed and open kinds.
 */
public abstract class BaseMode {
}
