package com.ixvonix.lib;

/**
 * A batch of log entries. BatchEncoder is registered for it and for LogBatchValue.
 */
public abstract class LogBatch {
}
