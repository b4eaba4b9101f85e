package com.ixvonix.lib;

/**
 * Values the gallery pages share: the page shown first.
 */
public final class SharedConstants {
    public static final int DEFAULT_INDEX = 0;

    private SharedConstants() {
    }
}
