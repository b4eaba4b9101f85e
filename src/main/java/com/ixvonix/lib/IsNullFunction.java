package com.ixvonix.lib;

public final class IsNullFunction extends AbstractLambda implements Function1Compat {
    /**
     * Shared instance with arity 1; invoke yields TRUE only for null.
     */
    public static final IsNullFunction INSTANCE = new IsNullFunction(1);

    @Override // com.ixvonix.lib.Function1Compat
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }

    public IsNullFunction(int arity) {
        super(arity);
    }
}
