package com.ixvonix.lib;

/**
 * The experiment ids a log event belongs to. ExperimentIdsEncoder is registered for it and for
 * ExperimentIdsValue.
 */
public abstract class ExperimentIds {
}
