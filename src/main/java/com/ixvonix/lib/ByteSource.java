/*
 * Abstract BinarySource whose subclasses expose their contents as a byte array.
 */
package com.ixvonix.lib;

public abstract class ByteSource extends BinarySource {
    public abstract byte[] getBytes();
}
