/*
 * Ordinals follow declaration order: SUCCESS 0, ERROR 1, LOADING 2.
 */
package com.ixvonix.lib;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
