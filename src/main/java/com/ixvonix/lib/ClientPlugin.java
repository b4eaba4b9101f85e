package com.ixvonix.lib;

/**
 * A plugin of an HTTP client, known by its key.
 */
public final class ClientPlugin {
    public final NamedKey key;

    public ClientPlugin(NamedKey key) {
        this.key = key;
    }
}
