package com.ixvonix.lib;

/**
 * The encoder of ExperimentIds and ExperimentIdsValue; one shared instance.
 */
public final class ExperimentIdsEncoder {
    public static final ExperimentIdsEncoder instance = new ExperimentIdsEncoder();

    private ExperimentIdsEncoder() {
    }
}
