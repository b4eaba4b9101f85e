package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

/**
 * The writer of the ads' records, in the application's scope.
 */
public final class StartupWriterAppCoroutine {
    public final PaintingApplication app;

    public StartupWriterAppCoroutine(PaintingApplication app) {
        this.app = app;
    }
}
