/*
 * Null checks that all end in checkParameterNotNull, so each variant throws the same
 * NullPointerException with the given name appended to a fixed message, plus int and long
 * comparisons that return Integer.compare and Long.compare.
 */
package com.ixvonix.lib;

/**
 * Argument checks that fail with a NullPointerException naming the parameter.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkNotNullValue(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    /**
     * The expression text is used in place of a parameter name, so the message still begins with
     * the parameter wording.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
