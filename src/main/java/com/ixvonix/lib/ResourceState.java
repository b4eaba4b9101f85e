package com.ixvonix.lib;

/**
 * A loaded value with its state, and a message when loading failed.
 */
public final class ResourceState<T> {
    public final LoadState status;
    public final T data;
    public final String message;

    public ResourceState(LoadState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
