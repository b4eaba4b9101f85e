/*
 * Thread factory with two naming schemes, chosen by constructor. The no-argument form wraps the
 * platform default factory and names threads PlayBillingLibrary-1, -2 and so on. The other form
 * wraps each runnable in BillingRunnableTask and names threads by a given prefix plus a
 * caller-supplied counter.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class PlayBillingThreadFactory implements ThreadFactory {
    // 0: wraps the default factory; 1: names threads with a prefix
    public final int type;
    public final Object delegateOrPrefix;
    /**
     * AtomicInteger for type 0, AtomicLong for type 1; getAndIncrement keeps numbers distinct
     * under concurrent calls.
     */
    public final Number counter;

    public PlayBillingThreadFactory(String prefix, AtomicLong counter) {
        this.type = 1;
        this.delegateOrPrefix = prefix;
        this.counter = counter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                AtomicInteger threadCount = (AtomicInteger) this.counter;
                Thread newThread = ((ThreadFactory) this.delegateOrPrefix).newThread(runnable);
                newThread.setName("PlayBillingLibrary-".concat(String.valueOf(threadCount.getAndIncrement())));
                return newThread;
            default:
                Thread namedThread = Executors.defaultThreadFactory().newThread(new BillingRunnableTask(runnable));
                // A shared counter advances for every factory that uses it, so a counter at 5
                // gives this thread the prefix plus 5 and the next thread the prefix plus 6.
                namedThread.setName((String) this.delegateOrPrefix + ((AtomicLong) this.counter).getAndIncrement());
                return namedThread;
        }
    }

    public PlayBillingThreadFactory() {
        this.type = 0;
        this.delegateOrPrefix = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }
}
