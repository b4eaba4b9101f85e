package com.ixvonix.lib;

/**
 * A zero-argument function that always returns null. EMPTY is the shared instance.
 */
public final class NullFunction extends AbstractLambda implements Function0 {
    public static final NullFunction EMPTY = new NullFunction(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullFunction(int arity) {
        super(arity);
    }
}
