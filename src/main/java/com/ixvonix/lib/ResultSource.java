package com.ixvonix.lib;

/**
 * The work behind a single-value source: it hands its one result or failure to the emitter.
 */
public interface ResultSource {
    void loadTasks(ResultEmitter emitter);
}
