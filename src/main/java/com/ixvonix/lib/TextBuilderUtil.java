package com.ixvonix.lib;

/**
 * A data class's toString, a few parts at a time.
 */
public final class TextBuilderUtil {
    private TextBuilderUtil() {
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
