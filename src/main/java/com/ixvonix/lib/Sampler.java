/*
 * Samples a source on one background thread shared by all samplers. start clears the old samples
 * and posts the task one interval later, and the task stores a sample and posts itself again until
 * stop removes it. The list is locked because the thread writes to it while callers read it.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Takes a sample every interval on a background thread between start() and stop(). start()
 * drops the samples of the previous run.
 */
public final class Sampler {
    private static final Handler handler = newHandler();

    private final long intervalMillis;
    private final Supplier<String> source;
    private final List<String> samples = new ArrayList<>();
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            String sample = source.get();
            synchronized (samples) {
                samples.add(sample);
            }
            // Reposting after each sample is what makes the run repeat; the interval counts from
            // the end of this sample, so a slow source pushes each later sample back.
            handler.postDelayed(this, intervalMillis);
        }
    };

    public Sampler(long intervalMillis, Supplier<String> source) {
        this.intervalMillis = intervalMillis;
        this.source = source;
    }

    private static Handler newHandler() {
        HandlerThread thread = new HandlerThread("BlockCanary-sampler");
        thread.start();
        return new Handler(thread.getLooper());
    }

    public void start() {
        synchronized (this.samples) {
            this.samples.clear();
        }
        // Removing the task first keeps a second start from running two chains at once.
        handler.removeCallbacks(this.task);
        handler.postDelayed(this.task, this.intervalMillis);
    }

    public void stop() {
        handler.removeCallbacks(this.task);
    }

    public List<String> getSamples() {
        synchronized (this.samples) {
            // A copy is returned, so the caller can read it while sampling goes on.
            return new ArrayList<>(this.samples);
        }
    }
}
