/*
 * Zero-argument Kotlin function whose invoke always returns null; EMPTY is a shared instance built
 * with arity 0.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullFunction extends Lambda<Object> implements Function0<Object> {
    public static final NullFunction EMPTY = new NullFunction(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullFunction(int arity) {
        super(arity);
    }
}
