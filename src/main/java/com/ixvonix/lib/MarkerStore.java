package com.ixvonix.lib;

import java.io.File;

/**
 * The folder crash reporting keeps its marker files in.
 */
public final class MarkerStore {
    public final File rootDir;

    public MarkerStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
