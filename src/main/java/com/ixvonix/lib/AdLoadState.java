package com.ixvonix.lib;

/** Where an AdX unit's load stands: still loading, or loaded and waiting to be shown. */
public enum AdLoadState {
    LOADING,
    LOADED
}
