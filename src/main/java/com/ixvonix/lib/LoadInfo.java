package com.ixvonix.lib;

/** How a load went. */
public final class LoadInfo {
}
