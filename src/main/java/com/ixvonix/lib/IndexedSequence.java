/*
 * Keeps MappingSequence's source and transformer, and gives out a new MappedIterator over this
 * sequence for each iteration.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * A mapping sequence whose iterator is read-only.
 */
public final class IndexedSequence extends MappingSequence {

    public IndexedSequence(Iterable sequence, Function1 transformer) {
        super(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        // A new iterator on each call, so every loop starts its own pass.
        return new MappedIterator(this);
    }
}
