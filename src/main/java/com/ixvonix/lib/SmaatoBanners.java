package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** The live Smaato banner view of each unit. */
public final class SmaatoBanners {
    public static final ConcurrentHashMap<String, Object> bannerViews = new ConcurrentHashMap<>();

    private SmaatoBanners() {
    }
}
