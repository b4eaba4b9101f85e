package com.ixvonix.lib;

/**
 * The event settings the task-finished screen makes when it opens; nothing of it is read there.
 */
public final class EventConfig {
}
