package com.ixvonix.lib;

/**
 * WorkManager's system-alarm dispatcher, as far as the delay-met command uses it: its processor
 * and its work timer.
 */
public final class SystemAlarmDispatcher {
    public final WorkProcessor processor = new WorkProcessor();
    public final WorkTimer workTimer = new WorkTimer();
}
