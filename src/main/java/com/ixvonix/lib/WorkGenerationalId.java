package com.ixvonix.lib;

/**
 * WorkManager's id of one generation of a work.
 */
public record WorkGenerationalId(String workSpecId, int generation) {
}
