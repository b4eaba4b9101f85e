/*
 * Provides two shared BaseMode instances, FIRST and SECOND, created once at class load.
 */
package com.ixvonix.lib;

public final class PrimaryInstances extends BaseMode {
    public static final PrimaryInstances FIRST = new PrimaryInstances();
    public static final PrimaryInstances SECOND = new PrimaryInstances();
}
