package com.ixvonix.lib;

/**
 * The result that a Play services call hands to its BiConsumer.
 */
public interface ResultHolder {
}
