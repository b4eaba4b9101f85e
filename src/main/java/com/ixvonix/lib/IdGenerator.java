package com.ixvonix.lib;

import androidx.work.impl.WorkDatabase;

/**
 * WorkManager's alarm id generator: the next id is kept in the work database's preference table
 * (CallableTask 0 hands it out).
 */
public final class IdGenerator {
    /** The database whose preference table holds the next id. */
    public final WorkDatabase a;

    public IdGenerator(WorkDatabase workDatabase) {
        this.a = workDatabase;
    }
}
