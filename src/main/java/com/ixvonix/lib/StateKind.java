package com.ixvonix.lib;

/**
 * The kinds of state that SwitchMappings maps by ordinal.
 */
public enum StateKind {
    NONE,
    IDLE,
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
