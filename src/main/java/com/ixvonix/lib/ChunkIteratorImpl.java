package com.ixvonix.lib;

/**
 * The splitting iterator of a SplitStrategy: separators are the characters its matcher matches.
 */
public final class ChunkIteratorImpl extends ChunkIterator {
    private final SplitStrategy strategy;

    public ChunkIteratorImpl(SplitStrategy strategy, Splitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.strategy = strategy;
    }

    @Override
    public int separatorStart(int start) {
        return strategy.separator.indexIn(sequence, start);
    }
}
