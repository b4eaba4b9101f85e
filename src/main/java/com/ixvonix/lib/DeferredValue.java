package com.ixvonix.lib;

public final class DeferredValue implements ValueProvider {
    public final int kind;
    public final Class type;
    public final ClassInstanceFactory factory;

    public DeferredValue(Class type, ClassInstanceFactory factory, int kind) {
        this.kind = kind;
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ClassInstanceFactory factory = this.factory;
        Class type = this.type;
        // All three kinds make the same call, so kind has no effect on the result, and each get
        // calls ClassInstances.create anew.
        switch (kind) {
            case 0:
                return ClassInstances.create(type, factory);
            case 1:
                return ClassInstances.create(type, factory);
            default:
                return ClassInstances.create(type, factory);
        }
    }
}
