package com.ixvonix.lib;

import com.google.common.collect.AbstractIterator;

/**
 * Guava's splitting iterator: the pieces of a sequence between separators, in order, empty ones
 * kept, each trimmed by the splitter's trimmer; the limit-th piece runs to the end.
 */
public abstract class ChunkIterator extends AbstractIterator<Object> {
    protected final CharSequence sequence;
    private final Splitter splitter;
    private int offset;
    private int limit;

    protected ChunkIterator(Splitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
        this.limit = splitter.limit;
    }

    /** Index of the next separator at or after start, or -1. */
    public abstract int separatorStart(int start);

    @Override
    protected Object computeNext() {
        if (offset == -1) {
            return endOfData();
        }
        int start = offset;
        int end = limit == 1 ? -1 : separatorStart(offset);
        if (end == -1) {
            end = sequence.length();
            offset = -1;
        } else {
            offset = end + 1;
        }
        limit--;
        while (start < end && splitter.trimmer.matches(sequence.charAt(start))) {
            start++;
        }
        while (end > start && splitter.trimmer.matches(sequence.charAt(end - 1))) {
            end--;
        }
        return sequence.subSequence(start, end).toString();
    }
}
