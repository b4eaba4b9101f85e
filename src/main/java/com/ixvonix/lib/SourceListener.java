package com.ixvonix.lib;

/**
 * Listens to a data source.
 */
public interface SourceListener {
}
