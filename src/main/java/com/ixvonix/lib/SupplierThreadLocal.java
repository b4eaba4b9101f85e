/*
 * Gives each thread its own value built by the supplier, which ThreadLocal calls on a thread's
 * first get, or again after remove.
 */
package com.ixvonix.lib;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(final Supplier supplier) {
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.supplier.get();
    }
}
