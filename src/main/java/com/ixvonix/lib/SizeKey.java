/*
 * Holds a size and a Dimension built from the given bounds value with a second component of 0.
 */
package com.ixvonix.lib;

public final class SizeKey
{
    public final int size;
    public final Dimension bounds;

    public SizeKey(int boundsValue, int size)
    {
        this.size = size;
        int defaultValue = Constants.DEFAULT;
        this.bounds = new Dimension(boundsValue, 0);
    }

    @Override public final boolean equals(Object obj)
    {
        return obj instanceof SizeKey;
    }

    @Override public final int hashCode()
    {
        return SizeKey.class.hashCode();
    }
}
