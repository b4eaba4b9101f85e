package com.ixvonix.lib;

import org.apache.commons.compress.archivers.sevenz.SevenZMethod;

import java.util.EnumMap;
import java.util.Map;

/**
 * The coder of each 7z method built here: Deflate, whose option is a compression level.
 */
public final class MethodRegistry {
    public static final Map<SevenZMethod, BaseStreamFactory> methods = new EnumMap<>(SevenZMethod.class);

    static {
        methods.put(SevenZMethod.DEFLATE, new InflatingStreamFactory(new Class[]{Number.class}));
    }

    private MethodRegistry() {
    }
}
