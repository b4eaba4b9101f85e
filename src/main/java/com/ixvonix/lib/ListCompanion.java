package com.ixvonix.lib;

/**
 * The companion of ReadOnlyList; it holds no state.
 */
public final class ListCompanion {
}
