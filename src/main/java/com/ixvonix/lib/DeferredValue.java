package com.ixvonix.lib;

public final class DeferredValue implements yl4 {
    public final int kind;
    public final Class type;
    public final hk0 factory;

    public DeferredValue(Class type, hk0 factory, int kind) {
        this.kind = kind;
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        hk0 factory = this.factory;
        Class type = this.type;
        // All three kinds make the same call, so kind has no effect on the result, and each get
        // calls fq0.d anew.
        switch (kind) {
            case 0:
                return fq0.d(type, factory);
            case 1:
                return fq0.d(type, factory);
            default:
                return fq0.d(type, factory);
        }
    }
}
