/*
 * Kotlin one-argument function that answers whether its argument is null as a boxed Boolean;
 * INSTANCE is a shared instance declared with arity 1.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNullFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IsNullFunction INSTANCE = new IsNullFunction(1);

    @Override // com.ixvonix.lib.Function1Compat
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }

    public IsNullFunction(int arity) {
        super(arity);
    }
}
