package com.ixvonix.lib;

/**
 * Reports the progress of work.
 */
public interface ProgressReporter {
}
