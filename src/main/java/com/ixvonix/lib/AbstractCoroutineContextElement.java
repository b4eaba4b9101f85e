/*
 * Base for a coroutine context element that is its own one-entry context. It keeps the key it was
 * built with and hands lookup and removal to CoroutineScopes and merging to CollectionsUtil,
 * passing itself each time.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

    @NotNull
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        // A null key is rejected here, so getKey never returns null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    /**
     * Folding a single element applies the operation exactly once, to the initial value and this
     * element.
     */
    @Override 
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Nullable
    @Override 
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        // The cast to E is unchecked; the result is whatever CoroutineScopes.getElement returns
        // for this element and key.
        return (E) CoroutineScopes.getElement(this, key);
    }

    @Override 
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override 
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineScopes.minusElement(this, key);
    }

    @Override 
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The right-hand context is checked for null before the merge is handed to
        // CollectionsUtil.plusContext.
        return CollectionsUtil.plusContext(this, context);
    }
}
