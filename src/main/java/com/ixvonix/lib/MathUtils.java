package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.File;
import java.io.IOException;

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

    /** The file at the path, made with its folders when missing. */
    public static File getFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        file.createNewFile();
        return file;
    }

    /** Whether intervalMillis have passed from startNanos to nowNanos. */
    public static boolean hasElapsed(long startNanos, long nowNanos, long intervalMillis) {
        return (nowNanos - startNanos) / 1_000_000L >= intervalMillis;
    }
}
