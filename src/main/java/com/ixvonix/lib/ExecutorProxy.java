package com.ixvonix.lib;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the thread that hands it over (kind 29: the direct executor that
 * task listeners run on, so that a thread waiting for the task is never needed to tell it).
 */
public final class ExecutorProxy implements Executor {
    public final int kind;

    public ExecutorProxy(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
