package com.ixvonix.lib;

/**
 * The concrete form of LogBatch.
 */
public final class LogBatchValue extends LogBatch {
}
