package com.ixvonix.lib;

/**
 * The key of an entry in a client's attribute map.
 */
public final class AttributeName extends NamedKey {
    public AttributeName(String name) {
        super(name);
    }
}
