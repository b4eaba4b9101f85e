/*
 * A Kotlin zero-argument function that returns a new, empty SparseIntArray on each invoke; FACTORY
 * is a shared instance built with arity 0.
 */
package com.ixvonix.lib;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {
    public static final SparseIntArrayFactory FACTORY = new SparseIntArrayFactory(0);

    public SparseIntArrayFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new SparseIntArray();
    }
}
