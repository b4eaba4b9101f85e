package com.ixvonix.lib;

/**
 * The concrete form of ComplianceData.
 */
public final class ComplianceDataValue extends ComplianceData {
}
