// Stand-in for the Smaato SDK's thread helpers: no Smaato SDK here, so nothing is handed between threads.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Threads {
    private Threads() {
    }

    public static void a(AtomicReference result, Supplier supplier, AtomicBoolean done) {
    }

    public static void d(AtomicReference result, NullableSupplier supplier, CountDownLatch latch) {
    }
}
