package com.ixvonix.lib;

/**
 * WorkManager's system-alarm dispatcher, as far as the delay-met command uses it: its processor (e)
 * and its work timer (d).
 */
public final class SystemAlarmDispatcher {
    public final WorkProcessor e = new WorkProcessor();
    public final WorkTimer d = new WorkTimer();
}
