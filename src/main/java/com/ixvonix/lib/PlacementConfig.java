package com.ixvonix.lib;

/** A placement's settings: its remote switch. */
public interface PlacementConfig {
    boolean isEnabled(boolean defaultValue);
}
