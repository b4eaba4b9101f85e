package com.ixvonix.lib;

/**
 * An ad kept by a screen. The task-finished screen declares a field of this type and never sets
 * it, so nothing more is needed of it.
 */
public final class AdHolder {
}
