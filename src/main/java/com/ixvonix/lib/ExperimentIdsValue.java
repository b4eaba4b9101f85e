package com.ixvonix.lib;

/**
 * The concrete form of ExperimentIds.
 */
public final class ExperimentIdsValue extends ExperimentIds {
}
