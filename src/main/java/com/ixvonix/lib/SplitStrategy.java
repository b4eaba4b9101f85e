package com.ixvonix.lib;

import com.google.common.base.CharMatcher;

/**
 * How a Splitter finds its separators: each character that the matcher matches is one.
 */
public final class SplitStrategy {
    public final CharMatcher separator;
    public final int kind;

    public SplitStrategy(CharMatcher separator, int kind) {
        this.separator = separator;
        this.kind = kind;
    }
}
