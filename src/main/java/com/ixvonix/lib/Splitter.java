/*
 * Splits text on a single-character separator into an unmodifiable list of pieces. on builds a
 * SplitStrategy around CharMatcher.is(separator). split hands that strategy, this splitter and the
 * text to ChunkIteratorImpl and collects every chunk it yields. Splitters are built with no
 * trimming (CharMatcher.none) and a limit of Integer.MAX_VALUE.
 */
package com.ixvonix.lib;

import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Splitter {
    public final SplitStrategy strategy;
    public final CharMatcher trimmer;
    public final int limit;

    public Splitter(SplitStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.none();
        this.limit = Integer.MAX_VALUE;
    }

    public static Splitter on(char separator) {
        return new Splitter(new SplitStrategy(CharMatcher.is(separator), 20));
    }

    public final List<String> split(CharSequence sequence) {
        // A null sequence throws NullPointerException here, before any iteration.
        Objects.requireNonNull(sequence);
        SplitStrategy strategy = this.strategy;
        Objects.requireNonNull(strategy);
        ChunkIterator iterator = new ChunkIteratorImpl(strategy, this, sequence);
        List<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add((String) iterator.next());
        }
        return Collections.unmodifiableList(result);
    }
}
