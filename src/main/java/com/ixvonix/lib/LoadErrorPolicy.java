package com.ixvonix.lib;

/** How a source treats failed loads: the default policy. */
public class LoadErrorPolicy {
}
