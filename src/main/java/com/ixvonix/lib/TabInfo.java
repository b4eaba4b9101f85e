package com.ixvonix.lib;

/**
 * The tabs of the task list.
 */
public enum TabInfo {
    DEFAULT
}
