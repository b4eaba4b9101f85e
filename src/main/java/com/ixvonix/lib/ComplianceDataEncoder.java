package com.ixvonix.lib;

/**
 * The encoder of ComplianceData and ComplianceDataValue; one shared instance.
 */
public final class ComplianceDataEncoder {
    public static final ComplianceDataEncoder instance = new ComplianceDataEncoder();

    private ComplianceDataEncoder() {
    }
}
