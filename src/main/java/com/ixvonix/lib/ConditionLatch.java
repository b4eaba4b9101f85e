package com.ixvonix.lib;

/** A gate threads wait at until it is opened; its monitor is the object itself. */
public final class ConditionLatch {
    public boolean isOpen;

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    public synchronized void close() {
        isOpen = false;
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
