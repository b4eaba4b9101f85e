package com.ixvonix.lib;

import java.io.IOException;

/**
 * The media's DRM session failed.
 */
public class DrmFailure extends IOException {
    public DrmFailure(String message) {
        super(message);
    }
}
