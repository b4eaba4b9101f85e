/*
 * Holds a shared zero default; the class cannot be instantiated.
 */
package com.ixvonix.lib;

/**
 * Shared default values.
 */
public final class Constants {
    public static final int DEFAULT = 0;

    private Constants() {
    }
}
