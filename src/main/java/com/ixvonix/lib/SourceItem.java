package com.ixvonix.lib;

/**
 * An item of a source.
 */
public interface SourceItem {
}
