package com.ixvonix.lib;

/**
 * A Runnable whose work is written in onRun.
 */
public abstract class AbstractTask implements Runnable {

    public abstract void onRun();

    @Override
    public final void run() {
        onRun();
    }
}
