package com.ixvonix.lib;

/**
 * One app session: when it started and saw its last event, the time since the previous session,
 * how often it was interrupted and what launched it. Missing times are null.
 */
public final class SessionInfo {
    public Long sessionStartTime;
    public Long sessionLastEventTime;
    public Long timeBetweenSessions;
    public int interruptionCount;
    public String launchSource;
}
