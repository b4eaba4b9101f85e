package com.norsalix.art.model;

/**
 * The server's answer to an upload: errorCode 0 means it was stored.
 */
public class EventReportResult {
    public int errorCode;

    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        return "EventReportResult(errorCode=" + this.errorCode + ")";
    }
}
