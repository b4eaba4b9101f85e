package com.ixvonix.lib;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The elements of an iterable, each mapped by the transformer as it is reached; removal goes to
 * the iterable.
 */
public class MappingSequence implements Iterable {
    public final Iterable sequence;
    public final Function1 transformer;

    public MappingSequence(Iterable sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new MappedIterator(this);
    }
}
