package com.ixvonix.lib;

import android.os.SystemClock;
import android.util.Printer;

import com.moloco.sdk.internal.publisher.i0;

/**
 * The main looper's message printer and its samplers, set up by BlockMonitor. The looper prints a
 * line starting with ">>>>>" before it dispatches a message and one starting with "<<<<<" after.
 * The printer times the message between the two and runs the samplers meanwhile. A message that
 * took at least the threshold is reported to the log as a block, with what the samplers recorded.
 */
public final class LooperMonitors implements Printer {
    public static Printer printer;
    public static Sampler stackSampler;
    public static Sampler cpuSampler;
    public static Sampler threadSampler;

    private final long thresholdMillis;
    private long startMillis;
    /** False until a dispatch is seen, so a message already running at install is not timed. */
    private boolean dispatching;

    LooperMonitors(long thresholdMillis) {
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public void println(String line) {
        if (line.startsWith(">>>>>")) {
            this.startMillis = SystemClock.uptimeMillis();
            this.dispatching = true;
            stackSampler.start();
            cpuSampler.start();
            threadSampler.start();
        } else if (this.dispatching && line.startsWith("<<<<<")) {
            this.dispatching = false;
            long elapsed = SystemClock.uptimeMillis() - this.startMillis;
            stackSampler.stop();
            cpuSampler.stop();
            threadSampler.stop();
            if (elapsed >= this.thresholdMillis) {
                StringBuilder report = new StringBuilder("block of " + elapsed + " ms: " + line);
                for (Sampler sampler : new Sampler[]{stackSampler, cpuSampler, threadSampler}) {
                    for (String sample : sampler.getSamples()) {
                        report.append('\n').append(sample);
                    }
                }
                i0.q("BlockCanary", report.toString());
            }
        }
    }
}
