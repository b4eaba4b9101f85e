package com.ixvonix.lib;

import java.util.regex.Pattern;

/**
 * A compiled regular expression.
 */
public final class TextRegex {
    private final Pattern pattern;

    public TextRegex(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Replaces every match in input; replacement may refer to groups as $1. */
    public String replace(CharSequence input, String replacement) {
        return this.pattern.matcher(input).replaceAll(replacement);
    }
}
