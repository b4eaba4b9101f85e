/*
 * Serializable mutable float box whose toString gives the plain value, so 1.5f prints 1.5.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class FloatHolder implements Serializable
{
    public float value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
