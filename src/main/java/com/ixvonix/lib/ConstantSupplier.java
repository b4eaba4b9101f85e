/*
 * Holds one value fixed at construction and returns it from both get and getValue, so one object
 * serves either interface.
 */
package com.ixvonix.lib;

public final class ConstantSupplier implements ValueReader, ValueSupplier {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
