/*
 * An IllegalArgumentException that reports an unpaired surrogate, built from a start index and an
 * end index.
 */
package com.ixvonix.lib;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int startIndex, int endIndex) {
        super(StringConcat.build("Unpaired surrogate at index ", startIndex, " of ", endIndex));
    }
}
