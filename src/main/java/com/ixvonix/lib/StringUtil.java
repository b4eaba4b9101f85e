/*
 * Joins three strings with +, so a null part becomes the text "null".
 */
package com.ixvonix.lib;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
