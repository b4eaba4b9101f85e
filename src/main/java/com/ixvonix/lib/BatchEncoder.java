package com.ixvonix.lib;

/**
 * The encoder of LogBatch and LogBatchValue; one shared instance.
 */
public final class BatchEncoder {
    public static final BatchEncoder instance = new BatchEncoder();

    private BatchEncoder() {
    }
}
