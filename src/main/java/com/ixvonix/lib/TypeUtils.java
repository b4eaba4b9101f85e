/*
 * Thin static helpers that pass types on to Gson's type utilities, plus a check that rejects
 * primitive classes.
 */
package com.ixvonix.lib;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Type helpers for WildcardTypeImpl; canonical forms, equality and names are Gson's.
 */
public final class TypeUtils {
    /**
     * One shared zero-length array, so that callers need not make a new empty Type array.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private TypeUtils() {
    }

    public static void checkNotPrimitive(Type type) {
        // Gives false to ArgumentChecks.checkArgument only for a primitive Class such as
        // int.class; every other Type passes.
        ArgumentChecks.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
