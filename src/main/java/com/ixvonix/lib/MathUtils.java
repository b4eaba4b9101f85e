package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** A scope of its own on the given context. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The bytes the bitmap's pixels take. */
    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** A read-only copy of the list. */
    public static List copyToList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** The int nearest to the value. */
    public static int saturatedCast(long value) {
        return Ints.saturatedCast(value);
    }
}
