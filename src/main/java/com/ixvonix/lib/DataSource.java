package com.ixvonix.lib;

/**
 * A source of data.
 */
public interface DataSource {
}
