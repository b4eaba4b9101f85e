package com.ixvonix.lib;

/**
 * The compliance data attached to a log event. ComplianceDataEncoder is registered for it and for
 * ComplianceDataValue.
 */
public abstract class ComplianceData {
}
