package com.ixvonix.lib;

import java.util.HashMap;

/**
 * The live resources that are shared app-wide.
 */
public final class ResourceRegistry {
    /** The similar-item sources, by source id. */
    public static final HashMap<Integer, SimilarResourceSource> similarResources = new HashMap<>();

    private ResourceRegistry() {
    }
}
