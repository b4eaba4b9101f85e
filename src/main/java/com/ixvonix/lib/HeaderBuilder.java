package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of a request being built.
 */
public final class HeaderBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
