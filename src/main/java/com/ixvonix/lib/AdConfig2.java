package com.ixvonix.lib;

/** A placement's settings: its remote switch. */
public interface AdConfig2 {
    boolean isEnabled(boolean defaultValue);
}
