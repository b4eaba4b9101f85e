package com.norsalix.art.model;

/**
 * The state of a painting task's resources.
 */
public enum ResourceStatus {
    None
}
