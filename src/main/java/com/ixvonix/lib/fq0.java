package com.ixvonix.lib;

/**
 * Makes instances through factories.
 */
public final class fq0 {
    private fq0() {
    }

    /** A new instance of type from the factory. */
    public static Object d(Class type, hk0 factory) {
        return factory.create(type);
    }
}
