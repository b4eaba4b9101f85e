package com.ixvonix.lib;

import java.io.File;

/**
 * An image source that is a file on this device.
 */
public final class LocalFileSource {
    public final File file;

    public LocalFileSource(File file) {
        this.file = file;
    }
}
