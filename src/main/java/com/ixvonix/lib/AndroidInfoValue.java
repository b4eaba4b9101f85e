package com.ixvonix.lib;

/**
 * The concrete form of AndroidInfo.
 */
public final class AndroidInfoValue extends AndroidInfo {
}
