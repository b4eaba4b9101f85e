package com.ixvonix.lib;

/**
 * A component that fetches image data of one kind (Coil's Fetcher.Factory).
 */
public interface KeyedComponent {
}
