/*
 * Iterates a MappingSequence (mode 0) or an IndexedSequence (mode 1) by pulling from the wrapped
 * sequence's iterator and passing each element through that sequence's transformer. The
 * constructor that is called fixes mode, and mode selects the cast in next and the behaviour of
 * remove. Mode 0 delegates remove to the underlying iterator, while mode 1 throws
 * UnsupportedOperationException. hasNext behaves the same in both modes.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker
{
    public final int mode;
    public final Iterator iterator;
    /**
     * Holds whichever sequence the constructor received, as Object, and next casts it according to
     * mode.
     */
    public final Object source;

    public MappedIterator(MappingSequence sequence)
    {
        mode = 0;
        source = sequence;
        iterator = sequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext()
    {
        int i = mode;
        Iterator iterator = this.iterator;
        switch (i)
        {
        case 0:
            return iterator.hasNext();
        default:
            return iterator.hasNext();
        }
    }

    @Override
    public final Object next()
    {
        int i = mode;
        Iterator iterator = this.iterator;
        Object obj = source;
        switch (i)
        {
        case 0:
            return ((MappingSequence) obj).transformer.invoke(iterator.next());
        default:
            return ((IndexedSequence) obj).transformer.invoke(iterator.next());
        }
    }

    @Override
    public final void remove()
    {
        int i = mode;
        Iterator iterator = this.iterator;
        switch (i)
        {
        case 0:
            iterator.remove();
            return;
        default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MappedIterator(IndexedSequence sequence)
    {
        mode = 1;
        source = sequence;
        iterator = sequence.sequence.iterator();
    }
}
