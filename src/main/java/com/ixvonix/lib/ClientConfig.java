package com.ixvonix.lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An HTTP client's configuration: its attributes, such as the plugins' configurations.
 */
public final class ClientConfig {
    public final Map<AttributeName, Object> attributes = new ConcurrentHashMap<>();
}
