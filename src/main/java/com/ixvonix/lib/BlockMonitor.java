package com.ixvonix.lib;

import android.os.Looper;
import android.os.Process;

/**
 * Finds messages that block the main thread. Creating it sets up LooperMonitors: the printer that
 * times each message and the samplers of the main thread's stack, the process CPU time and the
 * main thread's state.
 */
public final class BlockMonitor {
    public static final LazyHolder holder = new LazyHolder();

    /** True while LooperMonitors.printer is the main looper's message logger. */
    public boolean monitoring;

    BlockMonitor(MonitorConfigProvider provider) {
        Thread mainThread = Looper.getMainLooper().getThread();
        long interval = provider.getSampleIntervalMillis();
        LooperMonitors.stackSampler = new Sampler(interval, () -> {
            StringBuilder stack = new StringBuilder();
            for (StackTraceElement element : mainThread.getStackTrace()) {
                stack.append("\n  at ").append(element);
            }
            return "stack" + stack;
        });
        LooperMonitors.cpuSampler = new Sampler(interval, () -> "cpu " + Process.getElapsedCpuTime() + " ms");
        LooperMonitors.threadSampler = new Sampler(interval, () -> "main thread " + mainThread.getState());
        LooperMonitors.printer = new LooperMonitors(provider.getBlockThresholdMillis());
    }
}
