/*
 * Pairs a private monitor object with a volatile initialized flag. The namespace is only checked
 * for null and is not kept.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class NamespaceLock {

    public volatile boolean initialized;
    public final Object lock;

    public NamespaceLock(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        this.lock = new Object();
    }
}
