/*
 * Each invoke returns the current epoch milliseconds from System.currentTimeMillis, autoboxed to a
 * Long.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
