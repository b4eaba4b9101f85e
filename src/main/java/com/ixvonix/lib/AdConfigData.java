package com.ixvonix.lib;

/** An ad configuration kept by an AdConfigHolder; it has no settings of its own. */
public final class AdConfigData {
}
