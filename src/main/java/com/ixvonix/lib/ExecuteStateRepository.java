package com.ixvonix.lib;

/** The colouring states of the pictures. */
public final class ExecuteStateRepository {
    public static final ExecuteStateRepository INSTANCE = new ExecuteStateRepository();

    private ExecuteStateRepository() {
    }
}
