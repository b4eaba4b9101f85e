package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A context made of just this one element, under the key fixed at construction.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineElement {

    @NotNull
    private final CoroutineKey key;

    public AbstractCoroutineContextElement(CoroutineKey key) {
        Intrinsics.f((Object) key, "key");
        this.key = key;
    }

    @Override 
    public <R> R fold(R r, @NotNull SuspendFunction2 suspendFunction2) {
        Intrinsics.f((Object) suspendFunction2, "operation");
        return (R) suspendFunction2.invoke(r, this);
    }

    @Nullable
    @Override 
    public <E extends CoroutineElement> E get(@NotNull CoroutineKey key) {
        return (E) CoroutineScopes.getElement(this, key);
    }

    @Override 
    @NotNull
    public CoroutineKey getKey() {
        return this.key;
    }

    @Override 
    @NotNull
    public CombinedContext minusKey(@NotNull CoroutineKey key) {
        return CoroutineScopes.minusElement(this, key);
    }

    @Override 
    @NotNull
    public CombinedContext plus(@NotNull CombinedContext combinedContext) {
        Intrinsics.f((Object) combinedContext, "context");
        return CollectionsUtil.plusContext(this, combinedContext);
    }
}
