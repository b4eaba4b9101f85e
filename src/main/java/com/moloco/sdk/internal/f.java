package com.moloco.sdk.internal;

/**
 * A handle the finished screen keeps for an ad being rendered (the app's own class under this
 * package name).
 */
public final class f implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public f() {
        this(0, null, null);
    }

    /** As a lazy value's builder (kind 11: a gallery's task route), it has nothing to build. */
    public f(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
