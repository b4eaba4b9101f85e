package com.ixvonix.lib;

/**
 * Makes instances through factories.
 */
public final class ClassInstances {
    private ClassInstances() {
    }

    /** A new instance of type from the factory. */
    public static Object create(Class type, ClassInstanceFactory factory) {
        return factory.create(type);
    }
}
