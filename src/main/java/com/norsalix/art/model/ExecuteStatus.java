package com.norsalix.art.model;

/**
 * How far a painting task has been executed.
 */
public enum ExecuteStatus {
    None,
    Processing,
    Done
}
