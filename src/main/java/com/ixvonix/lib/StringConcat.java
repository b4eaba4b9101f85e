package com.ixvonix.lib;

/**
 * Joins the string forms of the given parts.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String build(Object... parts) {
        return of(parts);
    }
}
